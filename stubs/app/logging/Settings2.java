// Stand-in for the debug-tools module's settings (the module is not in the tree and not served): it
// reports each setting to the log listener.
package app.logging;

import android.util.Log;

public class Settings2 {
    private static LogListener listener;

    public static void setLogListener(LogListener logListener) {
        listener = logListener;
    }

    private static void set(String name, String value) {
        if (listener != null) {
            listener.onLog("Settings2", Log.INFO, name + "=" + value);
        }
    }

    public static void setAppName(String value) {
        set("appName", value);
    }

    public static void setSessionKey(String value) {
        set("sessionKey", value);
    }

    public static void setUserAgent(String value) {
        set("userAgent", value);
    }

    public static void setCachedToken(String value) {
        set("cachedToken", value);
    }

    public static void setStoragePath(String value) {
        set("storagePath", value);
    }
}
