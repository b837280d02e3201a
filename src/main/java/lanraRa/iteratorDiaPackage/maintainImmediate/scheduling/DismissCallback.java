package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

import android.app.Activity;

/** After a full-screen ad closes, the networks' banners update again */
class DismissCallback implements Runnable {
    final AdManager manager;
    final Activity activity;

    DismissCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.resumeUpdates(activity);
    }
}
