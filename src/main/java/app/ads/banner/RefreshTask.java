package app.ads.banner;

class RefreshTask implements Runnable {

   final AdInstance controller;

   RefreshTask(AdInstance controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      this.controller.refresh();
   }
}
