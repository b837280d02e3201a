package app.ads.banner;

class SdkCallbackRunnable implements Runnable {
    final AbstractAdLoader service;

    SdkCallbackRunnable(AbstractAdLoader appOpenAd) {
        this.service = appOpenAd;
    }

    @Override
    public void run() {
        service.onReset();
    }
}
