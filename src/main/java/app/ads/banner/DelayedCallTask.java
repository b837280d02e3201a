/*
 * Runnable that gives its fixed delay to the loader's scheduleRefresh when run, so the scheduling
 * call itself can run later.
 */
package app.ads.banner;

class DelayedCallTask implements Runnable {

   final AbstractAdLoader controller;
   final long delayMillis;

   DelayedCallTask(AbstractAdLoader controller, long delayMillis) {
      this.controller = controller;
      this.delayMillis = delayMillis;
   }

   @Override
   public void run() {
      controller.scheduleRefresh(delayMillis);
   }
}
