/*
 * Clears TaskScheduler.scheduled before calling TaskScheduler.refresh, so the flag already reads
 * false during that refresh.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

class CacheRefreshTask implements Runnable {
    @Override
    public void run() {
        TaskScheduler.scheduled = false;
        TaskScheduler.refresh();
    }
}
