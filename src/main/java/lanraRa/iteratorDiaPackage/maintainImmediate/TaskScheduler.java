/*
 * Posts work to the main thread through cursorDebCo and keeps one delayed refresh on its own
 * main-looper Handler. schedule posts scheduledTask after remainingMillis() plus 10 ms. When that
 * task fires, refresh clears posted and calls tick, which posts a ShutdownTask and, depending on
 * flags, an overlay reset and a delayed ResetTask. handleLoaded marks the gate shown and schedules
 * the next refresh, while cancelScheduled drops a pending post. All state lives in static fields
 * shared by every caller.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

public class TaskScheduler extends ThrottleGate {
    static boolean active = false;
    static final String logTag3 = StringDecoder.decode(new byte[]{}, (byte) 101, new byte[]{});
    static String logTag = StringDecoder.decode(new byte[]{}, (byte) 101, new byte[]{});
    static public boolean periodic = false;
    static public boolean forwardPending = false;
    static boolean enabled = true;
    /**
     * Stays true while scheduledTask waits in the handler queue; schedule returns at once until
     * refresh or cancelScheduled clears it.
     */
    static private boolean posted = false;
    static private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * refresh clears only posted. This flag is cleared by cancelScheduled, which the ShutdownTask
     * posted from tick calls, so a schedule call between those two steps logs a fatal message and
     * posts nothing.
     */
    static boolean scheduled = false;
    static private Runnable scheduledTask = new CacheRefreshTask();
    static RelativeLayout.LayoutParams layoutParams;
    /**
     * Delay before the ResetTask posted by startForwarding runs.
     */
    private static final long DELAY_MS = 1000;

    public static void cancelScheduled() {
        scheduled = false;
        // Both flags are reset along with the removal; otherwise schedule would keep treating a
        // removed post as pending.
        mainHandler.removeCallbacks(scheduledTask);
        posted = false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void startForwarding() {
        forwardPending = true;
        cursorDebCo.runOnMainThreadDelayed(new ResetTask(), DELAY_MS);
    }

    @SuppressLint("NamingConventionWarning")
    public static void enqueueDatagram(int i, int i2, boolean z) {
        cursorDebCo.runOnMainThread(new BannerPositionTask(i, i2, z));
    }

    public static void schedule() {
        if (posted) {
            return;
        }
        if (scheduled) {
            Logger.logFatal(logTag, StringDecoder.decode(new byte[]{}, (byte) 101, new byte[]{}));
            return;
        }
        scheduled = true;
        // Example: if remainingMillis() returns 4990, scheduledTask runs after 5000 ms.
        mainHandler.postDelayed(scheduledTask, remainingMillis() + 10);
        posted = true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void resetAll() {
        Logger.logWarn(logTag, StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}));
        cursorDebCo.runOnMainThread(new OverlayInitTask());
        // resetAll always follows the overlay task with ShutdownTask(false), which also sets
        // AbstractAdLoader.adHidden to false.
        postResetDefault();
    }

    @SuppressLint("NamingConventionWarning")
    public static void handleNoOp() {
        // Posts an empty anonymous task, with the same effect as postNoOp.
        cursorDebCo.runOnMainThread(new Runnable() {
            @Override
            public void run() {}
        });
    }

    @SuppressLint("NamingConventionWarning")
    public static void postEnabled(boolean updateLoaders) {
        cursorDebCo.runOnMainThread(new ReloadTask(updateLoaders));
    }

    @SuppressLint("NamingConventionWarning")
    public static void postReset(boolean updateLoaders) {
        cursorDebCo.runOnMainThread(new ShutdownTask(updateLoaders));
    }

    @SuppressLint("NamingConventionWarning")
    public static void postNoOp() {
        cursorDebCo.runOnMainThread(new NoOpTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void postResetDefault() {
        postReset(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void postEnabledDefault() {
        postEnabled(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void postSuspend() {
        cursorDebCo.runOnMainThread(new ResetAllTask());
    }

    public static void tick() {
        // With periodic set, the reset is posted twice: once inside resetAll and once by the call
        // below.
        if (periodic) {
            resetAll();
        }
        postResetDefault();
        if (forwardPending) {
            startForwarding();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void postLayoutSetup(AbstractAdLoader adLoader) {
        Logger.logWarn(logTag, adLoader.buildKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 101));
        cursorDebCo.runOnMainThread(new LayoutSetupTask(adLoader));
    }

    /** The scheduled refresh ran: the next one may be posted */
    static void refresh() {
        posted = false;
        tick();
    }

    /** A banner loaded: the next refresh comes after the interval */
    static void handleLoaded() {
        markShown();
        schedule();
    }
}
