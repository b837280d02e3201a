package app.ads.banner;

class SecondaryAdTask implements Runnable {
    final AbstractAdLoader service;

    SecondaryAdTask(AbstractAdLoader appOpenAd) {
        this.service = appOpenAd;
    }

    @Override
    public void run() {
        service.scheduleLoad3();
    }
}
