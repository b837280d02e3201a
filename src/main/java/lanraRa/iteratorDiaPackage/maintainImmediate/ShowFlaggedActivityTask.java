/*
 * Runnable posted by PreloadController to the UI thread, so marshalPrimitive's controller is
 * initialised with the captured Activity and false.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

class ShowFlaggedActivityTask implements Runnable {
    final PreloadController owner;
    final Activity activity;
    ShowFlaggedActivityTask(PreloadController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }
    @Override public void run() { marshalPrimitive.getController().init(activity, false); }
}
