/*
 * Abstract contract for a controller that attaches to an Activity, schedules a millisecond delay,
 * reports whether it is active, and releases.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

public abstract class AbstractSplashController {
    private static String TAG = "lanraRa.iteratorDiaPackage.maintainImmediate.vcy14f";
    public abstract boolean isActive();

    public abstract void attach(Activity activity);

    public abstract void scheduleDelay(long delayMillis);

    public abstract void release();
}
