/*
 * Runnable that passes an Activity and two offsets to applyPermissions, each reduced by one: 3 and
 * 7 arrive as 2 and 6.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

class PositionRunnable implements Runnable {
    final Activity activity;
    final int xOffset, yOffset;
    PositionRunnable(Activity activity, int xOffset, int yOffset) {
        this.activity = activity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
    @Override public void run() { marshalPrimitive.controller.applyPermissions(activity, xOffset - 1, yOffset - 1); }
}
