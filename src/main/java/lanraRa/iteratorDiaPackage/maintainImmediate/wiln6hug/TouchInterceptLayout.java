/*
 * A FrameLayout that can take over touch gestures from its children, except those that land on one
 * chosen target view. Each call to onInterceptTouchEvent first records the event's local
 * coordinates for getTouchX and getTouchY. With interception off, it behaves like a plain
 * FrameLayout. With it on, it returns true, routing the rest of the gesture to this layout, unless
 * the target view is visible and the touch falls inside its on-screen rectangle.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.wiln6hug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

public class TouchInterceptLayout extends FrameLayout {
    private static final String logTag = StringDecoder.decodeByKeyLast(new byte[]{}, new byte[]{}, (byte) -114);
    /**
     * Off by default; while it is off, targetView is ignored.
     */
    private boolean interceptEnabled;
    private View targetView;
    /**
     * Last touch position in this layout's own coordinates, from getX and getY, paired with
     * touchY; both are updated on every intercept call whatever the flag.
     */
    private float touchX;

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public float getTouchX() {
        return touchX;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setInterceptEnabled(boolean interceptEnabled) {
        this.interceptEnabled = interceptEnabled;
    }

    public float getTouchY() {
        return touchY;
    }

    private float touchY;

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    // When enabled, intercepts every touch except those inside the visible target view.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        if (!interceptEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            Logger.logInfo(logTag, StringDecoder.decodeByKeyFirst((byte) -114, new byte[]{}, new byte[]{}));
            if (targetView != null && targetView.getVisibility() == View.VISIBLE) {
                Logger.logInfo(logTag, StringDecoder.decodeByKeyFirst((byte) -114, new byte[]{}, new byte[]{}) + (ev.getX()));
                Logger.logInfo(logTag, StringDecoder.decodeByKeyFirst((byte) -114, new byte[]{}, new byte[]{}) + (ev.getY()));
                // Both sides of the check use screen space: getLocationOnScreen gives the target's
                // top-left and getRawX/getRawY give the touch, so the target need not be a direct
                // child.
                int[] loc = new int[2];
                targetView.getLocationOnScreen(loc);
                int x = loc[0];
                int y = loc[1];
                Logger.logInfo(logTag, StringDecoder.decodeByKeyMiddle(new byte[]{}, (byte) -114, new byte[]{}) + (x));
                Logger.logInfo(logTag, StringDecoder.decodeByKeyFirst((byte) -114, new byte[]{}, new byte[]{}) + (y));
                Logger.logInfo(logTag, StringDecoder.decodeByKeyLast(new byte[]{}, new byte[]{}, (byte) -114) + (targetView.getWidth()));
                Logger.logInfo(logTag, StringDecoder.decodeByKeyLast(new byte[]{}, new byte[]{}, (byte) -114) + (targetView.getHeight()));
                // Bounds are strict, so a touch exactly on an edge is intercepted. Example: for a
                // target at (100,300) sized 50x40, raw (120,320) goes to the children, while raw
                // (100,320) is intercepted.
                if (x < ev.getRawX() && ev.getRawX() < x + targetView.getWidth()) {
                    if (y < ev.getRawY() && ev.getRawY() < y + targetView.getHeight()) {
                        Logger.logInfo(logTag, StringDecoder.decodeByKeyLast(new byte[]{}, new byte[]{}, (byte) -114));
                        return super.onInterceptTouchEvent(ev);
                    }
                }
            }
            // Reached when the target is null, not VISIBLE, or missed by the touch.
            return true;
        }
    }
}
