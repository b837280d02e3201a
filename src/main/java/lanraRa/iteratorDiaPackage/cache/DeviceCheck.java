package lanraRa.iteratorDiaPackage.cache;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.PowerManager;

public final class DeviceCheck {

    private DeviceCheck() {
    }

    /** The installed app is a release build: not marked debuggable. */
    public static boolean checkAppIntegrity(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAppCompromised(Context context) {
        return !checkAppIntegrity(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isActivitySafe(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The screen is off: the app was stopped by the lock, not left. */
    public static boolean check(Context context) {
        return !((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }
}
