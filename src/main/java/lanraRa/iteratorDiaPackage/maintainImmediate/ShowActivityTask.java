/*
 * Runnable that asks marshalPrimitive's controller to resume updates for the captured Activity.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

class ShowActivityTask implements Runnable {
    final Activity activity;
    ShowActivityTask(Activity activity) { this.activity = activity; }
    @Override public void run() { marshalPrimitive.controller.resumeUpdates(activity); }
}
