/*
 * Runnable that passes the captured Activity to the loader's handleActivity when run, so the call
 * can happen later.
 */
package app.ads.banner;

import android.app.Activity;

class ExpireTask implements Runnable {

   final AbstractAdLoader controller;
   final Activity activity;

   ExpireTask(AbstractAdLoader controller, Activity activity) {
      this.controller = controller;
      this.activity = activity;
   }

   @Override
   public void run() {
      controller.handleActivity(activity);
   }
}
