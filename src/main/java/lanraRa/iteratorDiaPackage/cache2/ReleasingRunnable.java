/*
 * Wraps a task so its owner's release is called after it runs, even when the task throws.
 */
package lanraRa.iteratorDiaPackage.cache2;

class ReleasingRunnable implements Runnable {
  final TaskOwner owner;
  final Runnable task;

  ReleasingRunnable(TaskOwner owner, Runnable task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run() {
    try {
      task.run();
    } finally {
      owner.release();
    }
  }
}
