/*
 * Runnable that adds one child view to a parent view group when run, so the attachment can be
 * posted to the UI thread.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask implements Runnable {
    final ViewGroup parent;
    final View child;

    AddViewTask(ViewGroup parent, View child) {
        this.parent = parent; this.child = child;
    }

    @Override
    public void run() {
        // This skips a null parent or child, and a child that already has a parent, because
        // ViewGroup.addView throws IllegalStateException for an attached child.
        if (parent != null && child != null && child.getParent() == null) {
            parent.addView(child);
        }
    }
}
