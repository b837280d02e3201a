/*
 * Runnable that starts IterationHelper.adController with the activity captured at construction,
 * letting the start be deferred to a later time or thread.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

class ForwardTask implements Runnable {
    final Activity activity;
    ForwardTask(final Activity activity) { this.activity = activity; }
    @Override public void run() { IterationHelper.adController.startWithActivity(activity); }
}
