/*
 * Runnable that keeps an activity, a row and a column, then calls
 * marshalPrimitive.controller.loadSimple for that spot with an empty string and false.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

class PositionedShowTask implements Runnable {
    final Activity activity;
    final int row;
    final int column;

    PositionedShowTask(Activity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        // row and column are passed zero-based
        marshalPrimitive.controller.loadSimple(activity, row - 1, column - 1, "", false);
    }
}
