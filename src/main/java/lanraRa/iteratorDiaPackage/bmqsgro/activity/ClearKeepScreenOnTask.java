/*
 * Runnable posted to an activity's UI thread that clears the keep-screen-on window flag on that
 * activity's window, so the screen can turn off again as usual.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 清除activity屏幕常亮
 */
class ClearKeepScreenOnTask implements Runnable
{
    final ActivityStackManager manager;
    final Activity activity;

    ClearKeepScreenOnTask(ActivityStackManager activityStackManager, Activity activity) {
        this.manager = activityStackManager;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
