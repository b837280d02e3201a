/*
 * Static entry points that hand work to the current activity's UI thread. Each string-taking entry
 * point wraps its argument in a task class and goes through postToUiThread. That method looks up
 * the activity from DeviceHelper, logs and drops the task if there is none, and otherwise posts an
 * ActivityUiRunnable to the main looper after a 50 ms delay. initDebugTools installs a
 * LogForwarder, registers the given activity with ActivityTracker and queues two tasks carrying
 * strings from softwareInterpreter. daExport instead runs the native GUI hook through DeviceHelper
 * when ActivityTracker reports support.
 */
package lanraRa.immLoadPref.micFormal;

import crypto.StringDecoder;
import logging.ActivityTracker;
import app.logging.Settings2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;

public class instantiatedDeclarationNetwork {
    /**
     * Log tag shared by the task classes in this package, which read it directly.
     */
    static final String TAG = "instantiatedDeclarationNetwork";

    private static final int REQUEST_CODE_DIALOG = 101;
    private static final int REQUEST_CODE_SETTINGS = 102;
    public static final int ACTION_DISMISS = 1;
    public static final int ACTION_RETRY = 2;

    /**
     * Label for the single positive button built by showMessageDialog; it starts empty.
     */
    static String positiveButtonText = "";

    static String logPrefix = "";
    static String messagePrefix = "";
    static int retryCount = 0;

    /**
     * Delay applied by postToUiThread before the wrapped task reaches the activity.
     */
    private static final int HANDLER_DELAY_MS = 50;

    /**
     * Implemented in native code and reached through GuiIncrementTask.
     */
    @SuppressLint("NamingConventionWarning")
    static native void hardIncrGui();
    @SuppressLint("NamingConventionWarning")
    static native void moHooSubtype(String str, int resId, String intent);

    /**
     * Package-level entry that runs the task only when DeviceHelper has an activity, without the
     * delay that postToUiThread adds.
     */
    static void runOnActivity(Runnable runnable) {
        runIfActivityPresent(runnable);
    }

    private static void showMessage(String message) {
        showMessageDialog(message, new NoOpClickListener());
    }

    /**
     * A missing activity is skipped silently here, and the runnable goes through
     * DeviceHelper.runOnMainThread rather than a delayed Handler post.
     */
    private static void runIfActivityPresent(Runnable runnable) {
        if (DeviceHelper.getActivity() != null) {
            DeviceHelper.runOnMainThread(runnable);
        }
    }

    /**
     * Logs first, returns early when ActivityTracker reports no support, and otherwise runs the
     * native GUI hook on the main thread if an activity exists.
     */
    public static void daExport() {
        Logger.logError(StringDecoder.decode(new byte[]{}, (byte) 24, new byte[]{}),
                StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 24));
        if (!ActivityTracker.checkSupport()) {
            return;
        }
        runIfActivityPresent(new GuiIncrementTask());
    }

    /**
     * Queues a LaunchTask carrying the name; as with the other posting methods, nothing runs if no
     * activity is current.
     */
    public static void decBooleanRaw(String name) {
        postToUiThread(new LaunchTask(name));

    }

    public static void inImageReturn(String name) {
        postToUiThread(new WarningLogTask(name));
    }

    public static void infiniteClFunctionality(String message) {
        postToUiThread(new ErrorLogTask(message));
    }

    /**
     * Sets up the log listener and activity tracking, then queues an ErrorLogTask and a
     * PrefixedLogTask. Both are posted with the same delay on the main looper, so they run in that
     * order.
     */
    public static void initDebugTools(Activity act) {
        Logger.logInfo(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 24),
                StringDecoder.decodeHead((byte) 24, new byte[]{}, new byte[]{}));
        Settings2.setLogListener(new LogForwarder());
        ActivityTracker.trackActivity(act);
        infiniteClFunctionality(softwareInterpreter.scrollCharacterFirm());
        smaPatHa(softwareInterpreter.enBitmap());

    }

    public static void mosReEva(String message) {
        postToUiThread(new InfoLogTask(message));
    }

    public static void smaPatHa(String message) {
        postToUiThread(new PrefixedLogTask(message));
    }

    /**
     * The activity is looked up once, at post time, so the task runs against that activity even if
     * another becomes current during the delay.
     */
    private static void postToUiThread(Runnable runnable) {
        final Activity activity = DeviceHelper.getActivity();
        if (activity == null) {
            Logger.logError(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 24));
            return;
        }
        // A new Handler on the main looper is created on each call; when it fires,
        // ActivityUiRunnable forwards the task to runOnUiThread.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityUiRunnable(activity, runnable), HANDLER_DELAY_MS);
    }

    /**
     * Builds an alert with one positive button labelled positiveButtonText and shows it; with no
     * activity it only logs and returns.
     */
    private static void showMessageDialog(String message, DialogInterface.OnClickListener positiveListener) {
        Logger.logError(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 24));
        Activity activity = DeviceHelper.getActivity();
        if (activity == null) {
            Logger.logError(TAG, StringDecoder.decodeHead((byte) 24, new byte[]{}, new byte[]{}));
            return;
        }
        Dialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, positiveListener)
                .create();
        // Back-press cancelling and outside touches are both turned off, so the user can close the
        // dialog only with the positive button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
