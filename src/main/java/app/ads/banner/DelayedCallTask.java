package app.ads.banner;

class DelayedCallTask implements Runnable {

   final AdInstance controller;
   final long delayMillis;

   DelayedCallTask(AdInstance controller, long delayMillis) {
      this.controller = controller;
      this.delayMillis = delayMillis;
   }

   @Override
   public void run() {
      controller.scheduleRefresh(delayMillis);
   }
}
