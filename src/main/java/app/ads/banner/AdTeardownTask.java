package app.ads.banner;

class AdTeardownTask implements Runnable
{
    final AdInstance service;

    AdTeardownTask(AdInstance service){
        this.service = service;
    }

    @Override
    public void run()
    {
        service.recordLoadStart(service.buildKey());
        service.onAdHidden2();
    }
}
