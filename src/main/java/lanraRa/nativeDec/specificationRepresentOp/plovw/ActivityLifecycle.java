package lanraRa.nativeDec.specificationRepresentOp.plovw;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycle {
    private static final String TAG = "";

    /**
     * Hook for activity creation. Currently does nothing.
     * @param ac activity
     * @param savedInstanceState The saved instance state
     */
    public static void onCreate(Activity ac, Bundle savedInstanceState)
    {
        return;
    }

    /**
     * Hook for activity pause. Currently does nothing.
     * @param activity The activity
     */
    public static void onPause(Activity activity)
    {
        return;

    }

    /**
     * Hook for activity resume. Currently does nothing.
     * @param activity The activity
     */
    public static void onResume(Activity activity)
    {
        return;
    }
}
