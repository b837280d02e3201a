package app.ads.banner;

class AdCleanupTask implements Runnable {
    final AdInstance service;

    AdCleanupTask(AdInstance appOpenAd) {
        this.service = appOpenAd;
    }

    @Override
    public void run() {
        service.scheduleLoad5();
    }
}
