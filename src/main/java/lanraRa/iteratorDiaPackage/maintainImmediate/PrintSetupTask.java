/*
 * Runnable that calls startManager on marshalPrimitive.controller with the Activity captured at
 * construction.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

class PrintSetupTask implements Runnable {
    final Activity activity;

    PrintSetupTask(Activity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        marshalPrimitive.controller.startManager(activity);
    }
}
