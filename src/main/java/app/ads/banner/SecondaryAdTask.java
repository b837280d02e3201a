package app.ads.banner;

class SecondaryAdTask implements Runnable {
    final AdInstance service;

    SecondaryAdTask(AdInstance appOpenAd) {
        this.service = appOpenAd;
    }

    @Override
    public void run() {
        service.scheduleLoad3();
    }
}
