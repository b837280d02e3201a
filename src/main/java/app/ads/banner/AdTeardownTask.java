package app.ads.banner;

class AdTeardownTask implements Runnable
{
    final AbstractAdLoader service;

    AdTeardownTask(AbstractAdLoader service){
        this.service = service;
    }

    @Override
    public void run()
    {
        service.recordLoadStart(service.buildKey());
        service.onAdHidden2();
    }
}
