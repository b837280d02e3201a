package lanraRa.iteratorDiaPackage.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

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
}
