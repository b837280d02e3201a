/*
 * An empty task; TaskScheduler.postNoOp posts it to the main thread.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

class NoOpTask implements Runnable {
    NoOpTask() {
    }

    @Override 
    public void run() {
    }
}
