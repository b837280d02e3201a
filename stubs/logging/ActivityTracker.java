// Stand-in for the debug-tools module's activity tracker (the module is not in the tree and not
// served): it supports the engine's calls once an activity is tracked.
package logging;

import android.app.Activity;

public class ActivityTracker {
    private static Activity activity;

    public static void trackActivity(Activity tracked) {
        activity = tracked;
    }

    public static boolean checkSupport() {
        return activity != null;
    }
}
