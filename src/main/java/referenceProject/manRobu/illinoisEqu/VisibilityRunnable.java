/*
 * Runnable that looks up a TextInputView by id in arrayModem.views and either shows it or sets it
 * to GONE.
 */
package referenceProject.manRobu.illinoisEqu;

import android.view.View;

class VisibilityRunnable implements Runnable {
    final int viewId;
    final boolean visible;

    VisibilityRunnable(int viewId, boolean visible) {
        this.viewId = viewId;
        this.visible = visible;
    }

    @Override
    public void run() {
        TextInputView target = arrayModem.views.get(viewId);
        // If the lookup returns null, the task does nothing.
        if (target != null) {
            target.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
