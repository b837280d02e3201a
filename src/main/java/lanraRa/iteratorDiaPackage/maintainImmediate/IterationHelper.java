/*
 * Static entry points that drive a shared TrialManager and read tuning values from ConfigReader.
 * Calls to start and resume take the current Activity from DeviceHelper and run the controller on
 * the main thread, posting a task to the UI thread when called from elsewhere. isAllowed picks
 * between a remote controller and local limits based on a cached config flag. scheduleStartupCheck
 * turns the configured delay into milliseconds and posts a PreloadController on the main thread,
 * skipping the wait when cursorDebCo.closed is set.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.maintainImmediate.scheduling.TrialManager;
import app.core.config.constants.ConfigReader;

import crypto.StringDecoder;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;

@SuppressLint("NamingConventionWarning")
public class IterationHelper {

    /**
     * The fully qualified class name is used as the log tag for every message here.
     */
    private static final String logTag = IterationHelper.class.getName();

    // Static controller — also accessed by PreloadTask
    static TrialManager adController = new TrialManager();

    // Reads the stored delay value and converts it to milliseconds (falls back to 1)
    public static long readDelayMillis() {
        // The default of 1 second is kept when the cached value cannot be parsed as a float.
        float loadDelay = 1f;
        try {
            loadDelay = Float.parseFloat(ConfigReader.getCachedValueOr(
                    StringDecoder.decode((byte)-38, new byte[]{}, new byte[]{}), StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)-38)));
        } catch (NumberFormatException e) {
            Logger.logError(logTag, StringDecoder.decode((byte)-38, new byte[]{}, new byte[]{}));
        }
        // Seconds become milliseconds and the fraction is truncated, e.g. 2.5 gives 2500 and
        // 0.0004 gives 0.
        return (long) (loadDelay * 1000);
    }

    public static void start() {
        Logger.logInfo(logTag, StringDecoder.decodeMid(new byte[]{}, (byte)-38, new byte[]{}));
        Activity activity = DeviceHelper.getActivity();
        // TrialManager work must run on the main looper, so a call made from another thread is
        // posted through runOnUiThread instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            adController.startWithActivity(activity);
        } else {
            activity.runOnUiThread(new ForwardTask(activity));
        }
    }

    /**
     * This follows the same thread rule as start, but it calls initWithActivity, or posts
     * ExpireTask when off the main thread.
     */
    public static void resume() {
        Logger.logInfo(logTag, StringDecoder.decodeMid(new byte[]{}, (byte)-38, new byte[]{}));
        Activity activity = DeviceHelper.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            adController.initWithActivity(activity);
        } else {
            activity.runOnUiThread(new ExpireTask(activity));
        }
    }

    public static void logAction() { Logger.logInfo(logTag, StringDecoder.decodeMid(new byte[]{}, (byte)-38, new byte[]{})); }

    public static boolean isAllowed() {
        // When the cached flag parses as true, the decision goes to marshalPrimitive's controller
        // with the arguments -1001 and 2, and the local limits are not checked.
        if (Boolean.parseBoolean(ConfigReader.getCachedValueOr(StringDecoder.decode((byte)-38, new byte[]{}, new byte[]{}), StringDecoder.decode((byte)-38, new byte[]{}, new byte[]{})))) {
            return marshalPrimitive.getController().isAllowed(-1001, 2);
        }
        boolean allowed = adController.checkLimits();
        Logger.logInfo(logTag, StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)-38) + allowed);
        return allowed;
    }

    public static void logEvent() { Logger.logInfo(logTag, StringDecoder.decodeMid(new byte[]{}, (byte)-38, new byte[]{})); }

    public static void scheduleStartupCheck() {
        Logger.logInfo(logTag, StringDecoder.decodeMid(new byte[]{}, (byte)-38, new byte[]{}));
        long delayMillis = readDelayMillis();
        // If cursorDebCo.closed is set, the PreloadController runs with no delay, but the
        // configured delay is still read either way.
        long delay = cursorDebCo.closed ? 0L : delayMillis;
        cursorDebCo.runOnMainThreadDelayed(new PreloadController(), delay);
    }

}
