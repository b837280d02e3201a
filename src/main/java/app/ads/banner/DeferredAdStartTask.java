package app.ads.banner;

class DeferredAdStartTask implements Runnable {
    final AdInstance service;

    DeferredAdStartTask(AdInstance adInstance) {
        service = adInstance;
    }

    @Override
    public void run() {
        service.finishAttach();
    }
}
