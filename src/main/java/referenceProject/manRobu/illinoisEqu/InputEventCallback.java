/*
 * Contract for a component driven by the host's lifecycle and input. It gets attach, resume, pause
 * and detach notifications, key and motion events, and a callback carrying a TextStyleListener.
 * The two input methods return a boolean result to the caller.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface InputEventCallback {
    /**
     * The event codes cover every integer from 1000 to 1022, declared out of order.
     */
    public static final int EVENT_1017 = 1017;
    public static final int EVENT_1013 = 1013;
    public static final int EVENT_1011 = 1011;
    public static final int EVENT_1002 = 1002;
    public static final int EVENT_1000 = 1000;
    /**
     * Shares the value 1000 with EVENT_1000, so the two compare equal and can't serve as separate
     * case labels in one switch.
     */
    public static final int EVENT_1000_ALT = 1000;
    public static final int EVENT_1020 = 1020;
    public static final int EVENT_1003 = 1003;
    public static final int EVENT_1004 = 1004;
    public static final int EVENT_1001 = 1001;
    public static final int EVENT_1016 = 1016;
    public static final int EVENT_1006 = 1006;
    public static final int EVENT_1018 = 1018;
    public static final int EVENT_1022 = 1022;
    public static final int EVENT_1021 = 1021;
    public static final int EVENT_1009 = 1009;
    public static final int EVENT_1014 = 1014;
    public static final int EVENT_1005 = 1005;
    public static final int EVENT_1010 = 1010;
    public static final int EVENT_1012 = 1012;
    public static final int EVENT_1019 = 1019;
    public static final int EVENT_1007 = 1007;
    public static final int EVENT_1008 = 1008;
    public static final int EVENT_1015 = 1015;

    void onCallback(TextStyleListener listener);

    void onResume();

    void onPause();

    void onDetach();

    void onAttach(Context context);

    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onMotionEvent(MotionEvent motionEvent);
}
