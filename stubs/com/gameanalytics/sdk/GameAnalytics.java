// Stand-in for the GameAnalytics SDK (not served as a jar): design events are logged under the
// "GameAnalytics" tag once the SDK is initialized, with the build that was configured.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics {
    private static String build = "";
    private static boolean initialized;

    public static void configureBuild(String build) {
        GameAnalytics.build = build;
    }

    public static void initialize(Activity activity, String gameKey, String secretKey) {
        initialized = true;
    }

    public static void addDesignEvent(String eventId) {
        if (initialized) {
            Log.i("GameAnalytics", build + " " + eventId);
        }
    }

    public static void addDesignEvent(String eventId, double value) {
        if (initialized) {
            Log.i("GameAnalytics", build + " " + eventId + " " + value);
        }
    }
}
