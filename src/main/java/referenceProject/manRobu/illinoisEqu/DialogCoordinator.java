package referenceProject.manRobu.illinoisEqu;

import android.app.Activity;

/**
 * Keeps the activity that the engine's dialogs are shown on
 */
class DialogCoordinator {
    static Activity activity;

    static void attach(Activity activity) {
        DialogCoordinator.activity = activity;
    }
}
