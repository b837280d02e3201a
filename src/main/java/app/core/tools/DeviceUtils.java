package app.core.tools;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** A byte count in the largest unit that keeps it at 1 or more, one decimal. */
    public static String formatByteSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    /** The time now, usable in a file name. */
    public static String getCurrentTimestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " Android " + Build.VERSION.RELEASE;
    }
}
