package app.ads.banner;

class AdSetupTask implements Runnable
{
    final AdInstance service;

    AdSetupTask(AdInstance service){
        this.service = service;
    }

    @Override
    public void run()
    {
        service.recordStartTimes(service.buildKey());
        service.loadAd();
    }
}
