package app.ads.banner;

class DelayedLongTask implements Runnable {
    final long delay;
    final AbstractAdLoader service;

    DelayedLongTask(AbstractAdLoader adInstance, long delay) {
        this.service = adInstance; this.delay = delay;
    }

    @Override
    public void run() {
        service.scheduleLoadAfter(delay);
    }
}
