/*
 * Queued with an edit box id and four colour parts; when run, it sets that box's text colour.
 */
package referenceProject.manRobu.illinoisEqu;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Sets an edit box's text colour
 */
class FeatSubtypeTask implements Runnable {
    final int viewId;
    final int alpha;
    final int red;
    final int green;
    final int blue;

    FeatSubtypeTask(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        TextView textView = arrayModem.views.get(viewId);
        if (textView != null) {
            // Color.argb takes each part in 0..255; for example, 255, 255, 0, 0 gives opaque red.
            textView.setTextColor(Color.argb(alpha, red, green, blue));
        }
    }
}
