package app.ads.banner;

import android.app.Activity;

class ActivityStartTask implements Runnable {

   final AdInstance controller;
   final Activity activity;

   ActivityStartTask(AdInstance controller, Activity activity) {
      this.controller = controller;
      this.activity = activity;
   }

   @Override
   public void run() {
      controller.handleActivity(activity);
   }
}
