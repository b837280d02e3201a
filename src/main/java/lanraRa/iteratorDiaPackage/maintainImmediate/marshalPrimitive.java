/*
 * Static entry points that log each call and forward it to one shared AdManager. Calls that act on
 * the manager run inline when already on the main looper; otherwise they post a task object to the
 * current activity's UI thread. On the inline paths, incoming coordinates or indices are shifted
 * down by 1 before reaching the manager. dispatchIncrLaser queries the manager on the calling
 * thread, while handleRobBus and raCo only log.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.maintainImmediate.scheduling.AdManager;

import crypto.StringDecoder;

import java.util.Locale;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;

@SuppressLint("NamingConventionWarning")
public class marshalPrimitive {
    /**
     * controller is one static, non-final instance shared by every entry point; getController
     * returns that same instance.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123);    static AdManager controller = new AdManager();

    public static AdManager getController() {
        return controller;
    }

    private static boolean enabled = false;


    /**
     * Starts the manager with the current activity, either inline or through PrintSetupTask.
     */
    public static void canForwardIter() {
        Logger.logInfo(LOG_TAG, StringDecoder.unmask((byte) -123, new byte[]{}, new byte[]{}));
        final Activity activity = DeviceHelper.getActivity();
        // Looper.myLooper() equals the main looper only on the UI thread; any other thread posts
        // the work instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.startManager(activity);
        } else {
            // activity is dereferenced here, so this path needs DeviceHelper.getActivity() to
            // return a non-null activity.
            activity.runOnUiThread(new PrintSetupTask(activity));
        }
    }

    /**
     * Places an element at x,y with size w,h for networkId and campaignNames; last passes through
     * unchanged.
     */
    public static void consoleDatagram(final int networkId, final int campaignNames, final boolean last, final int x, final int y, final int w, final int h) {
        Logger.logInfo(LOG_TAG, String.format(StringDecoder.unmask((byte) -123, new byte[]{}, new byte[]{}), networkId, campaignNames, x, y, w, h));
        final Activity activity = DeviceHelper.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // For example, x 3 and y 1 reach placeIfVisible as 2 and 0; w and h are not shifted.
            controller.placeIfVisible(networkId, campaignNames, last, x - 1, y - 1, w, h);
        } else {
            // LayoutApplyTask receives the original, unshifted coordinates.
            activity.runOnUiThread(new LayoutApplyTask(networkId, campaignNames, last, x, y, w, h));
        }
    }

    /**
     * Runs on the calling thread with no looper check; for example (1,1) asks the manager about
     * (0,0), and the answer is logged and returned.
     */
    public static boolean dispatchIncrLaser(int x, int y) {
        final byte[] iv = {};
        final byte[] data = {};
        final boolean isVisible = controller.isAllowed(x - 1, y - 1);
        Logger.logInfo(LOG_TAG, StringDecoder.decode(iv, data, (byte) -123) + isVisible);
        return isVisible;
    }

    /**
     * Resumes manager updates for the current activity, inline or through ShowActivityTask.
     */
    public static void explRvMe() {
        final byte[] iv = new byte[]{};
        final byte[] data = {};
        final String msg = StringDecoder.unscramble(iv, (byte) -123, data);
        Logger.logInfo(LOG_TAG, msg);
        final Activity activity = DeviceHelper.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.resumeUpdates(activity);
        } else {
            activity.runOnUiThread(new ShowActivityTask(activity));
        }
    }

    public static void handleRobBus() {
        Logger.logInfo(LOG_TAG, StringDecoder.unmask((byte) -123, new byte[]{}, new byte[]{}));
    }

    public static void raCo() {
        final byte[] iv = {};
        final byte[] data = {};
        Logger.logInfo(LOG_TAG, StringDecoder.decode(iv, data, (byte) -123));
    }

    /**
     * On the inline path both arguments drop by one, so (2,5) reaches applyPermissions as (1,4).
     */
    public static void robAssignment(final int campaignNames, final int color) {
        // Locale.CHINA fixes how numbers are formatted in the log line, whatever the device
        // locale.
        Logger.logInfo(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123), campaignNames, color));
        final Activity activity = DeviceHelper.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.applyPermissions(activity, campaignNames - 1, color - 1);
        } else {
            activity.runOnUiThread(new PositionRunnable(activity, campaignNames, color));
        }
    }

    /**
     * Loads with an empty network id and a false final flag; the three-argument overload supplies
     * a network id instead.
     */
    public static void supportBitRadi(final int campaignNames, final int color) {
        Logger.logInfo(LOG_TAG, String.format(Locale.CHINA, StringDecoder.unmask((byte) -123, new byte[]{}, new byte[]{}), campaignNames, color));
        final Activity activity = DeviceHelper.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.loadSimple(activity, campaignNames - 1, color - 1, "", false);
        } else {
            activity.runOnUiThread(new PositionedShowTask(activity, campaignNames, color));
        }
    }

    /**
     * Same path as the two-argument form, but forwards networkId to loadSimple or
     * ActivityShowTask.
     */
    public static void supportBitRadi(final int campaignNames, final int color, final String networkId) {
        Logger.logInfo(LOG_TAG, String.format(Locale.CHINA, StringDecoder.unmask((byte) -123, new byte[]{}, new byte[]{}), campaignNames, color, networkId));
        final Activity activity = DeviceHelper.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.loadSimple(activity, campaignNames - 1, color - 1, networkId, false);
        } else {
            activity.runOnUiThread(new ActivityShowTask(activity, campaignNames, color, networkId));
        }
    }
}
