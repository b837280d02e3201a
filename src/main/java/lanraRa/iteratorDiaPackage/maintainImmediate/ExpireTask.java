/*
 * Runnable that re-initialises IterationHelper's shared ad controller with the Activity captured
 * at construction.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

class ExpireTask implements Runnable {
    final Activity activity;
    ExpireTask(Activity activity) { this.activity = activity; }
    @Override public void run() { IterationHelper.adController.initWithActivity(activity); }
}
