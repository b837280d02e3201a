/*
 * Runnable that calls the loader's refresh when it is run.
 */
package app.ads.banner;

class RefreshTask implements Runnable {

   final AbstractAdLoader controller;

   RefreshTask(AbstractAdLoader controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      this.controller.refresh();
   }
}
