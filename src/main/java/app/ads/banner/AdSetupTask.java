package app.ads.banner;

class AdSetupTask implements Runnable
{
    final AbstractAdLoader service;

    AdSetupTask(AbstractAdLoader service){
        this.service = service;
    }

    @Override
    public void run()
    {
        service.recordStartTimes(service.buildKey());
        service.loadAd();
    }
}
