package core.common.threading;

import android.os.Handler;
import android.os.Looper;

public final class UiHelper {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UiHelper() {
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
