/*
 * Coordinates one shared controller that checks config, schedules loading and triggers display of
 * the ad loaders held in cursorDebCo.plugins for the current Activity. attach stores the Activity,
 * validates config and posts a StatusChecker on the main thread. startLoad reads the timeout,
 * calls scheduleDelay(0), which queues ViewRefreshTask and TimedCheckTask, then posts a
 * DismissTask after timeoutMs. showAd reaches release, which runs a fixed chain of checks before
 * posting a SelectionTask. Static state (timeoutMs, adShown and AbstractAdLoader.disabled) is
 * shared across calls; markShown sets both flags, so later loads and shows are refused.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ads.banner.AbstractAdLoader;
import crypto.StringDecoder;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.iteratorDiaPackage.cache.DeviceCheck;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.queSubscript.operandSupport;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

/**
 * Singleton controller; the private constructor forces all access through getInstance.
 */
public class StatusManager extends AbstractTimedController {
    /**
     * Decoded once at class initialisation and passed as the tag to every log call below.
     */
    static String TAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32));
    public static final long DEFAULT_TIMEOUT_MS = 4000;
    public static final long RETRY_DELAY_MS = 100;
    private static final long DEFAULT_DELAY_MS = 1000;

    /**
     * Starts at DEFAULT_TIMEOUT_MS (4000) and is replaced by setTimeout or by a parseable config
     * value in readTimeoutConfig; startLoad uses it as the DismissTask delay.
     */
    private static long timeoutMs = DEFAULT_TIMEOUT_MS;

    /**
     * Created lazily by getInstance and then reused by every static entry point.
     */
    private static StatusManager instance;
    /**
     * Set by attach even when the argument is null; release returns early while it is null, and
     * the config checks read from it.
     */
    private Activity currentActivity;

    private View placeholderView;
    /**
     * Static and set only by markShown; nothing shown resets it, so after the first display every
     * release logs and notifies instead of showing.
     */
    private static boolean adShown = false; // Track if ad has been shown

    private StatusManager() {
    }

    public static long getTimeout() {
        return timeoutMs;
    }

    @SuppressLint("NamingConventionWarning")
    public static void logResume() {
        Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
    }

    /**
     * No range check is made, and startLoad calls readTimeoutConfig first, so a parseable config
     * value overwrites whatever was set here.
     */
    public static void setTimeout(long timeout) {
        timeoutMs = timeout;
    }

    /**
     * Delegates to release on the singleton; without an earlier attach it returns silently.
     */
    public static void showAd() {
        getInstance().release();
    }

    @SuppressLint("NamingConventionWarning")
    public static void logPause() {
        Logger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}));
    }

    @SuppressLint("NamingConventionWarning")
    public static void destroyAllAds() {
        Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
        // Calls destroy on every registered loader; neither the map nor the adShown and disabled
        // flags are touched.
        for (AbstractAdLoader instance : cursorDebCo.plugins.values()) {
            instance.destroy();
        }
    }

    /**
     * Synchronized on the class and answers through isActive on the singleton.
     */
    public static synchronized boolean isAdAvailable() {
        return getInstance().isActive();
    }

    /**
     * Mark ad display completed.
     */
    final void markShown() {
        Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
        // Once this is set, loadWithDelay and loadAfter refuse to schedule further tasks.
        AbstractAdLoader.disabled = true;
        adShown = true;
    }

    public static StatusManager getInstance() {
        if (instance == null) {
            synchronized (StatusManager.class) {
                if (instance == null) {
                    instance = new StatusManager();
                }
            }
        }
        return instance;
    }

    /**
     * Check whether the ad config is valid.
     *
     * @param activity Current Activity
     */
    private boolean checkAdConfig(Activity activity) {
        // Each key is looked up in ConfigStore first; an empty result falls back to
        // softwareInterpreter with the Activity as context.
        String config1Key = StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{});
        String config2Key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{});

        String p1 = ConfigStore.getStringOrDefault(config1Key, "");
        String p2 = ConfigStore.getStringOrDefault(config2Key, "");

        if (TextUtils.isEmpty(p1)) {
            p1 = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}), activity);
        }
        if (TextUtils.isEmpty(p2)) {
            p2 = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}), activity);
        }

        Logger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}) + p1 + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}) + p2);

        // Passes only when p1 equals the string from the same decode call that produced
        // config1Key, while p2 differs from that string.
        boolean condition1 = StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}).equals(p1);
        boolean condition2 = !StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}).equals(p2);

        // Any other combination returns false, and attach, loadWithDelay and loadAfter stop on
        // false.
        if (condition1 && condition2) {
            Logger.logFatal(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)));
            return true;
        }

        return false;
    }

    @Override
    public void scheduleDelay(long i) {
        Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
        // Both calls take i as the interval and DEFAULT_DELAY_MS (1000) as the delay, and each
        // re-checks config and the disabled flag, so one call posts zero, one or two tasks.
        loadWithDelay(i, DEFAULT_DELAY_MS);
        loadAfter(i, DEFAULT_DELAY_MS);
    }

    @Override
    public void attach(Activity activity) {
        // Stored before the null check, so a null argument clears any earlier Activity and later
        // release calls return at once.
        currentActivity = activity;

        Logger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}));

        if (activity == null) {
            Logger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
            return;
        }

        // Check configuration.
        if (!checkAdConfig(activity)) {
            Logger.logFatal(TAG, StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}));
            return;
        }

        // Runs only after the Activity is non-null and checkAdConfig has passed.
        cursorDebCo.runOnMainThread(new StatusChecker(this));
    }

    @Override
    public boolean isActive() {
        // Returns true on the first ready loader. Readiness means isFetching when operandSupport
        // is enabled and isLegacyReady otherwise. An empty plugin map gives false.
        for (AbstractAdLoader instance : cursorDebCo.plugins.values()) {
            if (operandSupport.isEnabled()) {
                if (instance.isFetching()) {
                    Logger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}));
                    return true;
                }
            } else {
                if (instance.isLegacyReady()) {
                    Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void release() {
        // The checks run in order: Activity, availability, lifecycle, show block, previous
        // display. The first one that fails logs and returns without posting anything.
        if (currentActivity == null) {
            return;
        }

        Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));

        // Check ad availability.
        if (!isAdAvailable()) {
            Logger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
            return;
        }

        // Validate Activity lifecycle.
        if (!DeviceCheck.isActivitySafe(currentActivity)) {
            Logger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)));
            return;
        }

        // The same operandSupport switch used in isActive picks which blocking flag applies.
        if (operandSupport.isEnabled()) {
            if (AbstractAdLoader.isShowBlocked()) {
                Logger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)));
                return;
            }
        } else {
            if (AbstractAdLoader.isLegacyShowBlocked()) {
                Logger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
                return;
            }
        }

        // Check whether an ad has already been shown.
        if (adShown) {
            Logger.logFatal(TAG, StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}));
            serializationReProject.notifyError(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}), "");
            return;
        }

        cursorDebCo.runOnMainThread(new SelectionTask(this));
    }

    /**
     * Get Activity content view.
     */
    private ViewGroup getContentView(Activity activity) {
        // Returns the android.R.id.content view as a ViewGroup. A null Activity, a missing view or
        // a view that is not a ViewGroup each log and yield null.
        if (activity == null) {
            Logger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
            return null;
        }

        View decorView = activity.findViewById(android.R.id.content);
        if (decorView == null) {
            Logger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)));
            return null;
        }

        if (!(decorView instanceof ViewGroup)) {
            Logger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)));
            return null;
        }

        return (ViewGroup) decorView;
    }

    public boolean canShowAd(AbstractAdLoader instance) {
        // The isFinished requirement applies only when operandSupport is enabled; in the other
        // mode every loader passes.
        if (operandSupport.isEnabled()) {
            if (!instance.isFinished()) {
                Logger.logFatal(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)));
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the timeout, schedules loading and the delayed timeout task.
     */
    final void startLoad() {
        // The timeout is read first so that the DismissTask posted below uses the freshly
        // configured value.
        readTimeoutConfig();

        // Passes an interval of 0 to both scheduled tasks.
        scheduleDelay(0);

        logStartLoad();

        // With the default value the DismissTask runs 4000 ms after this call.
        cursorDebCo.runOnMainThreadDelayed(new DismissTask(this), timeoutMs);
    }

    private void readTimeoutConfig() {
        // An empty lookup keeps the previous timeoutMs and only logs a warning.
        String v = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}), currentActivity);
        if (TextUtils.isEmpty(v)) {
            Logger.logWarn(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)));
            return;
        }
        try {
            // For example, "2500" sets 2500 ms, while "abc" throws NumberFormatException, which is
            // caught and logged, leaving the old value; negative numbers are accepted as they are.
            timeoutMs = Long.parseLong(v);
            Logger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)) + timeoutMs);
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    private void logStartLoad() {
        Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
    }

    /**
     * Handle ad load result.
     *
     * @param instance AbstractAdLoader
     * @param success  true if successful
     */
    final void handleAdResult(AbstractAdLoader instance, boolean success) {
        Logger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}) + instance.getName());
        // Sent on every result before the branch, so success and failure both produce this
        // notification.
        serializationReProject.notifyError(
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{})
        );
        // The loader's own callback handles the outcome.
        if (success) {
            Logger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)));
            instance.onLoadSuccess();
        } else {
            Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
            instance.onLoadFailure();
        }
    }

    /**
     * Schedules a delayed refresh check.
     *
     * @param intervalMs  interval duration in ms
     * @param timeoutMs   timeout duration in ms
     */
    public void loadWithDelay(long intervalMs, long timeoutMs) {
        // Returns before scheduling when config fails or loading is disabled.
        if (!checkAdConfig(currentActivity)) {
            Logger.logFatal(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) (-32)));
            return;
        }
        if (AbstractAdLoader.disabled) {
            Logger.logFatal(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
            return;
        }
        // The parameter timeoutMs shadows the static field, so the delay is the argument (1000
        // when called from scheduleDelay), not the configured timeout.
        cursorDebCo.runOnMainThreadDelayed(new ViewRefreshTask(this, intervalMs, timeoutMs), timeoutMs);
    }

    /**
     * Load ad after a specified delay.
     *
     * @param intervalMs interval duration in ms
     * @param timeoutMs  timeout duration in ms
     */
    public void loadAfter(long intervalMs, long timeoutMs) {
        // Same gate as loadWithDelay; each method checks independently, so one can proceed while
        // the other logs.
        if (!checkAdConfig(currentActivity)) {
            Logger.logFatal(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) (-32), new byte[]{}));
            return;
        }
        if (AbstractAdLoader.disabled) {
            Logger.logFatal(TAG, StringDecoder.decodeKeyFirst((byte) (-32), new byte[]{}, new byte[]{}));
            return;
        }
        // As above, the parameter timeoutMs is both the delay and a constructor argument for
        // TimedCheckTask.
        cursorDebCo.runOnMainThreadDelayed(new TimedCheckTask(this, intervalMs, timeoutMs), timeoutMs);
    }
}
