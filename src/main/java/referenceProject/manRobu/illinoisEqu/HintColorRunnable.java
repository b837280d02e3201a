/*
 * Sets the hint text color of a TextView held in arrayModem.views under a given index, packing
 * separate alpha, red, green and blue components with Color.argb when run.
 */
package referenceProject.manRobu.illinoisEqu;

import android.graphics.Color;
import android.widget.TextView;

class HintColorRunnable implements Runnable {
    final int viewIndex;
    final int red;
    final int green;
    final int blue;
    final int alpha;

    /**
     * Alpha comes first here, unlike the field order; Color.argb expects each component in the
     * range 0 to 255.
     */
    HintColorRunnable(int index, int alpha, int red, int green, int blue) {
        this.viewIndex = index;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void run() {
        TextView textView = arrayModem.views.get(this.viewIndex);
        // When the lookup returns null, the color update is skipped without error.
        if (textView != null) {
            textView.setHintTextColor(Color.argb(this.alpha, this.red, this.green, this.blue));
        }
    }
}
