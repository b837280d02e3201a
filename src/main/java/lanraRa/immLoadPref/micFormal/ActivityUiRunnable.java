/*
 * Runnable that, when run, hands its wrapped runnable to the given activity's UI thread and skips
 * it quietly if the wrapped runnable is null.
 */
package lanraRa.immLoadPref.micFormal;

import android.app.Activity;

class ActivityUiRunnable implements Runnable {

    final Activity activity;
    final Runnable runnable;

    ActivityUiRunnable(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // If this already runs on the UI thread, runOnUiThread executes the task at once instead
        // of queuing it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }
}
