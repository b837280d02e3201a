package app.ads.banner;

class SdkCallbackRunnable implements Runnable {
    final AdInstance service;

    SdkCallbackRunnable(AdInstance appOpenAd) {
        this.service = appOpenAd;
    }

    @Override
    public void run() {
        service.onReset();
    }
}
