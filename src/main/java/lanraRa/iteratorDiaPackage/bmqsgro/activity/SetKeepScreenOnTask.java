/*
 * Runnable posted to an activity's UI thread that adds the keep-screen-on window flag, so the
 * display stays awake while that activity's window is showing.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 保持屏幕常亮
 */
class SetKeepScreenOnTask implements Runnable
{
    final ActivityStackManager manager;
    final Activity activity;

    SetKeepScreenOnTask(ActivityStackManager activityStackManager, Activity activity) {
        this.manager = activityStackManager;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
