// Stand-in for a DivKit type (not served as a jar), which the DivKit fragments in src/main/java/com/yandex use.
// Logs through android.util.Log when enabled.
package com.yandex.div.internal;

public final class Log {
    public static boolean isEnabled() {
        return true;
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
