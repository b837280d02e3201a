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
    static private boolean posted = false;
    static private Handler mainHandler = new Handler(Looper.getMainLooper());
    static boolean scheduled = false;
    static private Runnable scheduledTask = new CacheRefreshTask();
    static RelativeLayout.LayoutParams layoutParams;
    private static final long DELAY_MS = 1000;

    public static void cancelScheduled() {
        scheduled = false;
        mainHandler.removeCallbacks(scheduledTask);
        posted = false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void startForwarding() {
        forwardPending = true;
        UiDispatcher.runOnMainThreadDelayed(new ResetTask(), DELAY_MS);
    }

    @SuppressLint("NamingConventionWarning")
    public static void enqueueDatagram(int i, int i2, boolean z) {
        UiDispatcher.runOnMainThread(new BannerPositionTask(i, i2, z));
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
        mainHandler.postDelayed(scheduledTask, remainingMillis() + 10);
        posted = true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void resetAll() {
        Logger.logWarn(logTag, StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}));
        UiDispatcher.runOnMainThread(new OverlayInitTask());
        postResetDefault();
    }

    @SuppressLint("NamingConventionWarning")
    public static void handleNoOp() {
        UiDispatcher.runOnMainThread(new Runnable() {
            @Override
            public void run() {}
        });
    }

    @SuppressLint("NamingConventionWarning")
    public static void postEnabled(boolean updateLoaders) {
        UiDispatcher.runOnMainThread(new ReloadTask(updateLoaders));
    }

    @SuppressLint("NamingConventionWarning")
    public static void postReset(boolean updateLoaders) {
        UiDispatcher.runOnMainThread(new ShutdownTask(updateLoaders));
    }

    @SuppressLint("NamingConventionWarning")
    public static void postNoOp() {
        UiDispatcher.runOnMainThread(new NoOpTask());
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
        UiDispatcher.runOnMainThread(new ResetAllTask());
    }

    public static void tick() {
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
        UiDispatcher.runOnMainThread(new LayoutSetupTask(adLoader));
    }
}
