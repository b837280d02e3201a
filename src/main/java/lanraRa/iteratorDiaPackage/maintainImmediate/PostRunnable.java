/*
 * Wrapper whose run only hands the wrapped task to cursorDebCo.enqueue instead of executing it.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

class PostRunnable implements Runnable {
    final Runnable task;
    PostRunnable(final Runnable task) {
        this.task = task;
    }
    @Override
    public void run() {
        cursorDebCo.enqueue(task);
    }

}
