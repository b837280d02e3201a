/*
 * Runnable that stores an activity, a row, a column and a text, and hands them to the controller's
 * loadSimple when run.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

class ActivityShowTask implements Runnable {
    final int c;
    final Activity hostActivity;
    final int r;
    final String text;

    ActivityShowTask(Activity activity, int row, int column, String text) {
        hostActivity = activity;
        r = row;
        c = column;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Row and column are kept as given and made zero-based only here, so row 1, column 1
        // becomes 0, 0.
        marshalPrimitive.controller.loadSimple(hostActivity, r - 1, c - 1, text, false);
    }
}
