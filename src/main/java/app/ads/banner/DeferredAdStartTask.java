package app.ads.banner;

class DeferredAdStartTask implements Runnable {
    final AbstractAdLoader service;

    DeferredAdStartTask(AbstractAdLoader adInstance) {
        service = adInstance;
    }

    @Override
    public void run() {
        service.finishAttach();
    }
}
