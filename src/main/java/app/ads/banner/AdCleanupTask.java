package app.ads.banner;

class AdCleanupTask implements Runnable {
    final AbstractAdLoader service;

    AdCleanupTask(AbstractAdLoader appOpenAd) {
        this.service = appOpenAd;
    }

    @Override
    public void run() {
        service.scheduleLoad5();
    }
}
