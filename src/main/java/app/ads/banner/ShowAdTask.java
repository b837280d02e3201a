/*
 * Runnable that, when run, passes the Activity captured at construction to the loader's
 * attachActivity, holding a reference to that Activity until the task is discarded.
 */
package app.ads.banner;

import android.app.Activity;

class ShowAdTask implements Runnable {
    final AbstractAdLoader manager;
    final Activity activity;
    ShowAdTask(AbstractAdLoader manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
    @Override
    public void run() {
        manager.attachActivity(activity);
    }
}
