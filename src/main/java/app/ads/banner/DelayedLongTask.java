package app.ads.banner;

class DelayedLongTask implements Runnable {
    final long delay;
    final AdInstance service;

    DelayedLongTask(AdInstance adInstance, long delay) {
        this.service = adInstance; this.delay = delay;
    }

    @Override
    public void run() {
        service.scheduleLoadAfter(delay);
    }
}
