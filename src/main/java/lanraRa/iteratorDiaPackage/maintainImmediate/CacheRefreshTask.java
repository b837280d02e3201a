package lanraRa.iteratorDiaPackage.maintainImmediate;

class CacheRefreshTask implements Runnable {
    @Override
    public void run() {
        CacheRefresher.scheduled = false;
        CacheRefresher.refresh();
    }
}
