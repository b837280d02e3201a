/*
 * Checks that TouchInterceptLayout, with interception on, lets a touch on its target view pass and
 * takes a touch elsewhere. Here the layout sits 100 pixels below its parent's top, so its own
 * coordinates differ from the raw screen coordinates.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.wiln6hug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchInterceptLayoutTest {
    @Test
    public void onlyTouchesOffTheTargetAreTakenWhenTheLayoutSitsBelowTheTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TouchInterceptLayout layout = new TouchInterceptLayout(activity);
        View target = new View(activity);
        // The 50 by 50 target sits at the layout's top-left corner, so layout point (25, 25) falls
        // inside it and (150, 150) falls outside it but still inside the 200 by 200 layout.
        layout.addView(target, new FrameLayout.LayoutParams(50, 50));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 200);
        params.topMargin = 100; // below a bar
        root.addView(layout, params);
        activity.setContentView(root);
        // Idling the main looper runs the pending layout pass, so getLocationOnScreen then reports
        // the laid-out position.
        shadowOf(Looper.getMainLooper()).idle();
        layout.setTargetView(target);
        layout.setInterceptEnabled(true);
        int[] at = new int[2];
        layout.getLocationOnScreen(at);

        assertFalse(layout.onInterceptTouchEvent(touch(at, 25, 25)));
        assertTrue(layout.onInterceptTouchEvent(touch(at, 150, 150)));
    }

    /** A touch on the layout, as it gets it: in its own coordinates, and raw on the screen */
    private static MotionEvent touch(int[] layoutAt, float x, float y) {
        // The event is made at the raw screen point, then offsetLocation moves only its x and y
        // back into layout coordinates. For example, a layout at (0, 100) gives a touch at (25,
        // 25) the raw point (25, 125) and the local point (25, 25).
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, layoutAt[0] + x, layoutAt[1] + y, 0);
        event.offsetLocation(-layoutAt[0], -layoutAt[1]);
        return event;
    }
}
