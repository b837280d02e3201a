/*
 * Tracks, for one ad network and for each ad type index from 0 to 11, whether a loaded ad is held,
 * and drives loading, retrying and showing on top of three subclass hooks: load, show and price.
 * The subclass reports SDK results through onLoaded, onFailed and onDismissed. These update the
 * loaded flags and the retry count, then pass the result on to the static callbacks that the
 * control layer registers. Showing uses up a loaded ad. Banner and native views go into the bound
 * container or the shared banner layout, and full-screen ads set the static showing flag until
 * dismissal. Static state is shared by every loader, and posted work runs on one main-looper
 * Handler.
 */
package app.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import app.core.config.constants.ConfigReader;
import lanraRa.iteratorDiaPackage.cache.Logger;

/**
 * One ad network's loader. It keeps which ad types (0-11) it holds a loaded ad of, its load, retry and price
 * state, and places and shows its ads; the network's subclass loads and shows them through its SDK. The statics
 * are shared by all loaders: the banner and overlay layouts, the request, load and show times and the callbacks
 * of the ad control layer.
 */
public abstract class AbstractAdLoader {
    /**
     * Sizes loaded and flags, so a type index outside 0 to 11 throws on array access. Only
     * hasContent checks the range before indexing.
     */
    static final int TYPES = 12;
    /** Banner-like types, native types; all others are full-screen */
    static final int[] BANNER = {0, 8, 10};
    static final int[] NATIVE = {3, 4, 5};
    /**
     * The default set for most attach and load entry points, and the set that onDismissed reloads
     * after a full-screen ad closes.
     */
    static final int[] FULL_SCREEN = {1, 2, 6, 7, 9, 11};
    /**
     * Also listed in FULL_SCREEN, so bulk full-screen loads request it too.
     */
    static final int REWARDED = 9;
    /**
     * When retryCount reaches this value, onFailed stops scheduling retries and canRetry returns
     * false.
     */
    static final int MAX_ATTEMPTS = 3;
    /**
     * Base delay that onFailed multiplies by the retry count: 2000 ms before the first retry and
     * 4000 ms before the second.
     */
    static final long RETRY_MILLIS = 2000;

    public static long baseTime;
    public static long lastRequestTime;
    public static long requestTime;
    public static long elapsedTotal;
    public static long lastShowTime;
    public static long clickTime;
    public static long defaultTimeoutMillis = 10000;
    public static boolean adHidden;
    public static boolean bannerLoaded;
    public static boolean disabled;
    public static boolean lastLoadFailed;
    public static boolean forceReload;
    public static boolean offline;
    public static boolean initialized2;
    public static String baseUrl = "";
    public static String endMarker = "";
    public static String retryMarker = "";
    /**
     * Static, so a full-screen show in any loader makes the availability checks of every loader
     * return false until onDismissed clears it.
     */
    static boolean showing;
    static boolean visible3;
    static int impressions;
    static int attemptCount;
    static int globalPriority;
    static int mode;
    /**
     * Used by place as the target whenever no container was bound through bindLayout.
     */
    private static RelativeLayout bannerLayout;
    private static RelativeLayout rootLayout;
    private static TaskCallbacks loader;
    private static Listener exitListener;
    private static AdCallback callback;
    private static Runnable shuffleCallback;
    private static Runnable adConfig;
    private static VoidCallbackA manager;
    /**
     * Bound to the main looper, so every posted and delayed task runs on the UI thread, where
     * views may be added and removed.
     */
    static final Handler handler = new Handler(Looper.getMainLooper());

    protected final String key;
    public Activity activity;
    public boolean active3;
    public boolean closing;
    public boolean configured;
    /**
     * Set by onLoaded. Cleared by onFailed, by place and showFullScreen when the ad is used, and
     * by reset.
     */
    final boolean[] loaded = new boolean[TYPES];
    /**
     * Filled lazily by getQueue, with one queue per code.
     */
    private final Map<Integer, AdTaskQueues<View>> queues = new HashMap<>();
    private final boolean[] flags = new boolean[TYPES];
    private boolean visible;
    private boolean selected;
    private boolean paused;
    private boolean destroyed;
    private boolean requested;
    private boolean autoRefresh;
    private boolean cacheEnabled;
    /**
     * A single counter for all types of this loader, so failures of one type use up retries for
     * every other type until it is cleared.
     */
    private int retryCount;
    private int priority;
    private int displayOrder;
    private int slotIndex;
    /**
     * Acts as a lower bound in getBestScore and getPriceValue.
     */
    private double floorPrice;
    private double bidPrice;
    private double ratio;
    private double sizeRatio;
    private double lastCost;
    /**
     * Epoch milliseconds; 0 means not started, which is what hasElapsedTime tests and onSessionEnd
     * restores.
     */
    private long startedAt;
    /**
     * Maps a position to the view currently placed there; place replaces any earlier view, so each
     * position holds at most one.
     */
    private final Map<Integer, View> shownViews = new HashMap<>();
    private RelativeLayout container;
    private RelativeLayout.LayoutParams containerParams;
    /**
     * The position last given to showAd or requestAd. place stores its view under it, and the
     * retry posted by onFailed carries it.
     */
    private int shownPosition;

    protected AbstractAdLoader(String key, Activity activity) {
        this.key = key;
        this.activity = activity;
    }

    /** Asks the network for an ad of this type; the subclass answers with {@link #onLoaded} or {@link #onFailed} */
    protected abstract void load(int type);

    /** Shows the loaded ad of this type: returns its view for banner and native types, null for full-screen */
    protected abstract View show(int type);

    /** The network's price of its ad of this type */
    protected abstract double price(int type);

    // ---- results from the network ----

    protected void onLoaded(int type) {
        loaded[type] = true;
        lastLoadFailed = false;
        retryCount = 0;
        // Read after the flag is set, so the subclass can price the ad it has just reported.
        lastCost = price(type);
        // Only type 0 sets the static bannerLoaded; other banner types leave it unchanged.
        if (type == 0) bannerLoaded = true;
        Logger.logInfo(key, labelFor(type));
        // Each static callback is checked for null because the control layer may not have
        // registered it yet.
        if (callback != null) callback.onLoaded();
        if (loader != null) loader.onSuccess();
        if (manager != null) manager.execute();
    }

    protected void onFailed(int type) {
        loaded[type] = false;
        lastLoadFailed = true;
        // Pre-increment. The first failure makes the count 1 and posts a retry after 2000 ms, the
        // second makes it 2 and waits 4000 ms, and the third reaches MAX_ATTEMPTS and reports
        // onFailed instead. The count is cleared by onLoaded and the explicit reset methods.
        if (++retryCount < MAX_ATTEMPTS) handler.postDelayed(new LoadRetryTask(this, type, false, shownPosition, key), RETRY_MILLIS * retryCount);
        else if (callback != null) callback.onFailed();
    }

    protected void onDismissed() {
        // Cleared before the callbacks run, so they already see no full-screen ad on screen.
        showing = false;
        adHidden = true;
        if (callback != null) callback.onDismissed();
        if (exitListener != null) exitListener.onEvent();
        if (adConfig != null) adConfig.run();
        if (shuffleCallback != null) shuffleCallback.run();
        // Refills the full-screen types. loadTypes skips any type still loaded and does nothing
        // while paused or destroyed.
        loadTypes(FULL_SCREEN);
    }

    /**
     * Linear search of a small fixed set.
     */
    static boolean isOf(int[] types, int type) {
        for (int t : types) if (t == type) return true;
        return false;
    }

    void loadTypes(int[] types) {
        // Every load started through this method stops here while paused or destroyed.
        if (destroyed || paused) return;
        for (int type : types) {
            // Only types without a loaded ad are requested, so repeated calls don't replace an ad
            // that is already held.
            if (!loaded[type]) load(type);
        }
    }

    private boolean anyLoaded(int[] types) {
        for (int type : types) if (loaded[type]) return true;
        return false;
    }

    // ---- identity and state ----

    public String buildKey() {
        return key;
    }

    public String getName() {
        return key;
    }

    /** The network is switched on for showing */
    public boolean checkReady() {
        // Returns the flag set by setVisibleFlag; getBestScore also requires it.
        return visible;
    }

    public void setVisibleFlag(boolean visible) {
        this.visible = visible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isActive() {
        return selected;
    }

    public boolean isInitialized() {
        return visible && !destroyed;
    }

    public boolean isEnabled() {
        return !destroyed;
    }

    public boolean getEnabled() {
        return requested;
    }

    public boolean getActive() {
        return autoRefresh || cacheEnabled;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isPaused2() {
        return paused;
    }

    public boolean getReady() {
        // True when any one of the full-screen types holds an ad.
        return anyLoaded(FULL_SCREEN);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setRequested(boolean requested) {
        this.requested = requested;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    // ---- loaded ads ----

    public boolean hasContent(int position, int type) {
        // The position is ignored, and the range check makes out-of-range types return false
        // instead of throwing; for example, hasContent(-1, 12) is false.
        return type >= 0 && type < TYPES && loaded[type];
    }

    public boolean isLoaded() {
        return anyLoaded(FULL_SCREEN);
    }

    public boolean isLoaded2() {
        return loaded[1];
    }

    public boolean hasCachedAd() {
        return loaded[2];
    }

    public boolean isDefaultLoaded() {
        return loaded[2];
    }

    public boolean isDefaultAvailable() {
        // Type 2 counts as available only when no full-screen ad from any loader is on screen.
        return loaded[2] && !showing;
    }

    public boolean isAlternateAvailable() {
        return loaded[1] && !showing;
    }

    public boolean isReady() {
        return loaded[2];
    }

    public boolean isReadyFor(Activity activity) {
        return activity != null && loaded[2];
    }

    public boolean isLegacyReady() {
        return loaded[1];
    }

    public boolean isCompleted2() {
        return loaded[1];
    }

    public boolean isFetching() {
        // True whenever type 1 holds no ad, whether or not a load is in progress.
        return !loaded[1] && !destroyed;
    }

    public boolean isLoadingNow() {
        return !anyLoaded(FULL_SCREEN) && !paused;
    }

    public boolean isFinished() {
        return !showing;
    }

    public boolean hasElapsedTime() {
        return startedAt > 0;
    }

    public boolean supportsPreload() {
        return !loaded[2];
    }

    public boolean isRetryAllowed() {
        // For the rewarded type; the retry limit counts failures of every type.
        return !loaded[REWARDED] && retryCount < MAX_ATTEMPTS;
    }

    public boolean isRetryable() {
        // The same test as isRetryAllowed, but for type 7.
        return !loaded[7] && retryCount < MAX_ATTEMPTS;
    }

    public boolean canRetry() {
        return retryCount < MAX_ATTEMPTS;
    }

    /** A full-screen ad of the request type (11) is ready to show */
    public boolean isReadyToLoad() {
        return loaded[11] && !showing;
    }

    /** Failed loads since the last success */
    public int getLoadCount() {
        return retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getCacheSize() {
        int size = 0;
        // Counts loaded types, not ads, so the result is at most 12.
        for (boolean l : loaded) if (l) size++;
        return size;
    }

    public int getMaxAttempts() {
        return MAX_ATTEMPTS;
    }

    public AdTaskQueues<View> getQueue(int code) {
        AdTaskQueues<View> queue = queues.get(code);
        // Creates and stores a queue on the first request for a code; later calls return the same
        // instance.
        if (queue == null) queues.put(code, queue = new AdTaskQueues<>());
        return queue;
    }

    public void setFlag(int code, boolean flag) {
        // Throws for a code outside 0 to 11.
        flags[code] = flag;
    }

    // ---- scores and prices (negative: not eligible) ----

    public double getBestScore(int type) {
        // For a loaded type on a visible network, the network's price is raised to the floor: a
        // price of 0.5 with a floor of 0.8 gives 0.8. Otherwise it returns -1.
        return hasContent(-1, type) && visible ? Math.max(price(type), floorPrice) : -1;
    }

    public double getRatio() {
        return ratio;
    }

    public double getRatio2() {
        return sizeRatio;
    }

    public double getScaleFactor() {
        // With either ratio left at its default of 0, the product is 0.
        return ratio * sizeRatio;
    }

    public double getLastCost() {
        return lastCost;
    }

    public double getPriceValue() {
        // Example: a bid of 1.2 and a floor of 0.8 give 1.2.
        return Math.max(bidPrice, floorPrice);
    }

    public void setFloorPrice(double price) {
        floorPrice = price;
    }

    public void setBidPrice(double price) {
        bidPrice = price;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setSizeRatio(double sizeRatio) {
        this.sizeRatio = sizeRatio;
    }

    public void resetPrice() {
        floorPrice = 0;
        bidPrice = 0;
        // Together with the two prices above, this clears the price recorded by the last onLoaded.
        lastCost = 0;
    }

    // ---- attaching to the host activity; each starts the loads of its kind ----

    private void attachTo(Activity activity, int[] types) {
        // A null activity keeps the previous one; the load still runs.
        if (activity != null) this.activity = activity;
        loadTypes(types);
    }

    public void attach(Activity activity) {
        attachTo(activity, FULL_SCREEN);
    }

    public void attachActivity(Activity activity) {
        attachTo(activity, FULL_SCREEN);
    }

    public void attachActivity2(Activity activity) {
        attachTo(activity, NATIVE);
    }

    public void attachAd(Activity activity) {
        attachTo(activity, NATIVE);
    }

    public void attachAndLoad(Activity activity) {
        attachTo(activity, BANNER);
    }

    public void attachBannerAd(Activity activity) {
        attachTo(activity, BANNER);
    }

    public void attachAndLoadNow(Activity activity) {
        attachTo(activity, FULL_SCREEN);
    }

    public void attachAndPrepare(Activity activity) {
        // Requests type 1 only, not the whole full-screen set.
        attachTo(activity, new int[]{1});
    }

    public void attachAndShow(Activity activity) {
        attachTo(activity, FULL_SCREEN);
    }

    public void attachAndShowRewarded(Activity activity) {
        attachTo(activity, new int[]{REWARDED});
    }

    public void init(Activity activity) {
        attachTo(activity, new int[]{1});
    }

    public void initialize2(Activity activity) {
        attachTo(activity, FULL_SCREEN);
    }

    public void loadAd(Activity activity) {
        attachTo(activity, FULL_SCREEN);
    }

    public void loadWithActivity(Activity activity) {
        attachTo(activity, new int[]{1});
    }

    public void loadWithActivity2(Activity activity) {
        attachTo(activity, FULL_SCREEN);
    }

    public void requestLoad(Activity activity) {
        attachTo(activity, new int[]{1, 2});
    }

    public void showOverlay(Activity activity) {
        // Despite the name, this only loads types 6 and 7; nothing is shown.
        attachTo(activity, new int[]{6, 7});
    }

    public void start(Activity activity) {
        attachTo(activity, FULL_SCREEN);
    }

    public void start2(Activity activity) {
        attachTo(activity, BANNER);
    }

    public void scheduleUpdates(Activity activity) {
        attachTo(activity, BANNER);
    }

    public void handleActivity(Activity activity) {
        attachTo(activity, FULL_SCREEN);
    }

    public void setElapsedTime(Activity activity) {
        // The start time is stamped before the load, so hasElapsedTime turns true even if the load
        // is skipped.
        startedAt = System.currentTimeMillis();
        attachTo(activity, new int[]{1});
    }

    public void elapsedTime2(Activity activity) {
        startedAt = System.currentTimeMillis();
        attachTo(activity, new int[]{2});
    }

    // ---- loading now or later ----

    public void loadAd() {
        loadTypes(FULL_SCREEN);
    }

    public void loadNow() {
        loadTypes(FULL_SCREEN);
    }

    public void requestAd() {
        loadTypes(FULL_SCREEN);
    }

    public void refresh() {
        loadTypes(BANNER);
    }

    public void resumeLoad() {
        loadTypes(BANNER);
    }

    /** The banners' load, unless their retries have run out since the last success */
    public void startLoading() {
        // Skipped once three failures have built up since the last success or reset.
        if (canRetry()) loadTypes(BANNER);
    }

    public void startPreload() {
        loadTypes(new int[]{2});
    }

    public void scheduleImmediateLoad() {
        loadTypes(new int[]{11});
    }

    public void scheduleStart2() {
        // Shows type 11 if it is loaded; otherwise showFullScreen loads it instead.
        showFullScreen(11);
    }

    public void scheduleRefresh2() {
        loadTypes(new int[]{REWARDED});
    }

    public void scheduleStop() {
        loadTypes(new int[]{7});
    }

    public void scheduleRetry() {
        // Clearing the count first gives the failures that follow the full three attempts again.
        retryCount = 0;
        loadTypes(FULL_SCREEN);
    }

    public void retryLoad() {
        handler.post(new RetryTask(this));
    }

    public void scheduleCheck() {
        handler.post(new FetchTask(this));
    }

    public void scheduleDelayedReload() {
        // As in scheduleRetry, the count is cleared before the delayed task is posted.
        retryCount = 0;
        handler.postDelayed(new AdSetupTask(this), RETRY_MILLIS);
    }

    public void scheduleLoad2() {
        handler.post(new CompleteTask(this));
    }

    public void scheduleLoad3() {
        loadTypes(FULL_SCREEN);
    }

    public void scheduleLoad3(long delayMillis) {
        // Unlike the overload without a delay, this posts a task instead of loading directly.
        handler.postDelayed(new SecondaryAdTask(this), delayMillis);
    }

    public void scheduleLoad5() {
        loadTypes(NATIVE);
    }

    public void scheduleLoadAfter(long delayMillis) {
        handler.postDelayed(new AdSetupTask(this), delayMillis);
    }

    public void loadDelayed(long delayMillis) {
        handler.postDelayed(new AdSetupTask(this), delayMillis);
    }

    public void scheduleNext() {
        handler.post(new AdCleanupTask(this));
    }

    public void scheduleShow() {
        handler.post(new ReportTask2(this));
    }

    public void scheduleShow(long delayMillis) {
        handler.postDelayed(new ReportTask2(this), delayMillis);
    }

    public void scheduleRefresh() {
        handler.post(new ForwardRunnableThree(this));
    }

    public void scheduleRefresh(long delayMillis) {
        handler.postDelayed(new ReleaseTask2(this), delayMillis);
    }

    public void postUpdate() {
        // Runs at once: shows type 2 if it is loaded, otherwise loads it.
        showFullScreen(2);
    }

    public void loadRewardedAd2() {
        loadTypes(new int[]{REWARDED});
    }

    /** A retry of this type's load, within the retry limit */
    public void loadNativeAd(int slot, int code) {
        // The code is used as a type index, so it must be within 0 to 11; the slot is ignored.
        if (canRetry()) loadTypes(new int[]{code});
    }

    public void onStatus(int slot, int code, String tag) {
        // The tag and slot are joined without a separator, so tag "x" and slot 3 give "x3".
        Logger.logInfo(key, tag + slot);
        loadNativeAd(slot, code);
    }

    public void startFetch(String name) {
        // The name is ignored; only the start time changes.
        startedAt = System.currentTimeMillis();
    }

    public void recordStartTimes(String name) {
        startedAt = System.currentTimeMillis();
    }

    public void recordLoadStart(String name) {
        startedAt = System.currentTimeMillis();
    }

    public void recordSecondLoad(String name) {
        startedAt = System.currentTimeMillis();
    }

    public void recordFirstEvent(String name) {
        startedAt = System.currentTimeMillis();
    }

    public void markStart(String name) {
        startedAt = System.currentTimeMillis();
    }

    public void markRequested(String name) {
        requested = true;
    }

    public void markRequested2(String name) {
        requested = true;
    }

    public void recordAttempt(int target, int command, long timestamp) {
        // labelFor returns the number itself, so the message is three values joined without
        // separators.
        Logger.logInfo(key, labelFor(command) + target + timestamp);
    }

    // ---- showing ----

    /** The container and layout for this network's next banner or native ad */
    public void showAd(RelativeLayout layout, RelativeLayout.LayoutParams params, int position, int type) {
        // Only records the container and position for a later place; no view is added here, and
        // the type is ignored.
        bindLayout(layout, params);
        shownPosition = position;
    }

    public void layoutView(RelativeLayout layout, RelativeLayout.LayoutParams params, int position, int type) {
        showAd(layout, params, position, type);
    }

    public void placeBanner(RelativeLayout layout, RelativeLayout.LayoutParams params, int position, int type) {
        showAd(layout, params, position, type);
    }

    public void bindLayout(RelativeLayout root, RelativeLayout.LayoutParams params) {
        // A bound container takes priority over the shared banner layout in place. Null params
        // make place add the view without layout params.
        container = root;
        containerParams = params;
    }

    /** Puts the loaded banner into the overlay */
    public void addToLayout(RelativeLayout root, RelativeLayout.LayoutParams params) {
        bindLayout(root, params);
        // Checks types in the order 0, 8, 10 and places only the first one loaded.
        for (int type : BANNER) {
            if (loaded[type]) {
                place(type);
                return;
            }
        }
        // Reached only when no banner type is loaded.
        loadTypes(BANNER);
    }

    /** Shows the loaded ad of this type at this position; with none loaded it loads one */
    public void requestAd(Activity activity, int position, int type, String content) {
        if (activity != null) this.activity = activity;
        shownPosition = position;
        // A type without an ad starts that one type's load and shows nothing in this call.
        if (!hasContent(position, type)) {
            loadTypes(new int[]{type});
            return;
        }
        // Example: a loaded type 3 is placed as a view, while a loaded type 9 goes to
        // showFullScreen.
        if (isOf(BANNER, type) || isOf(NATIVE, type)) place(type);
        else showFullScreen(type);
    }

    private void place(int type) {
        View view = show(type);
        // Cleared even when show returns null, so a null view still uses up the ad.
        loaded[type] = false;
        if (view == null) return;
        // Removes the previous view at this position first, keeping one view per position.
        removeShown(shownPosition);
        RelativeLayout target = container != null ? container : bannerLayout;
        // With no container and no shared banner layout, the view is not added anywhere, though it
        // is still recorded below.
        if (target != null && containerParams != null) target.addView(view, containerParams);
        else if (target != null) target.addView(view);
        shownViews.put(shownPosition, view);
        handler.post(new AdSetupTask(this));
    }

    private void showFullScreen(int type) {
        if (!loaded[type]) {
            loadTypes(new int[]{type});
            return;
        }
        // The ad is marked as used and the show time recorded before the subclass shows it.
        // showing stays true until onDismissed.
        loaded[type] = false;
        showing = true;
        recordShowTime();
        show(type);
    }

    private void removeShown(int position) {
        View view = shownViews.remove(position);
        // Detaches the view from whatever parent it has now, which may not be the container it was
        // added to.
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Hides this network's ad at this position, -1 for all */
    public void applyPermissionFlags(Activity activity, int position, int targetView) {
        if (position != -1) removeShown(position);
        else for (Integer shown : shownViews.keySet().toArray(new Integer[0])) removeShown(shown);
    }

    public void onAdHidden2() {
        onDismissed();
    }

    public void showRewarded2() {
        showFullScreen(REWARDED);
    }

    public void onAdLoaded3() {
        showFullScreen(1);
    }

    public void onPrepare() {
        showFullScreen(2);
    }

    public void finish() {
        applyPermissionFlags(activity, -1, 0);
    }

    // ---- lifecycle ----

    public void pause() {
        // Pausing only blocks new loads through loadTypes; placed views stay on screen.
        paused = true;
    }

    public void pauseAll() {
        paused = true;
    }

    public void onPause() {
        paused = true;
    }

    public void onPauseHook() {
        paused = true;
    }

    public void resume() {
        paused = false;
        // Resuming reloads only the banner types.
        loadTypes(BANNER);
    }

    public void onResume() {
        resume();
    }

    public void startAll() {
        handler.post(new FetchTask(this));
    }

    public void stopAll() {
        handler.post(new RefreshTask2(this));
    }

    public void logSessionEnd() {
        handler.post(new ForwardRunnableFour(this));
    }

    public void onSessionEnd() {
        // Makes hasElapsedTime return false again.
        startedAt = 0;
    }

    public void finishAttach() {
        requested = false;
        retryCount = 0;
    }

    public void blockLoad() {
        paused = true;
    }

    public void reset() {
        // Drops every held ad without touching placed views.
        java.util.Arrays.fill(loaded, false);
        retryCount = 0;
    }

    public void reset4() {
        reset();
    }

    public void onReset() {
        reset();
    }

    public void onLoadSuccess() {
        retryCount = 0;
    }

    public void onLoadFailure() {
        retryCount++;
    }

    public void releaseResources() {
        handler.post(new ForwardRunnableOne(this));
    }

    public void onCleanup() {
        // Placed views are removed at once; the cleanup task runs later on the main thread.
        applyPermissionFlags(activity, -1, 0);
        handler.post(new ClearTask(this));
    }

    public void onCleanupHook() {
        paused = false;
    }

    public void destroy() {
        applyPermissionFlags(activity, -1, 0);
        // Set after the views are removed; from then on loadTypes starts no load.
        destroyed = true;
    }

    // ---- shared state ----

    public static void setStartTime(long time) {
        baseTime = time;
    }

    public static RelativeLayout getBannerLayout() {
        return bannerLayout;
    }

    public static void setBannerLayout2(RelativeLayout layout) {
        bannerLayout = layout;
    }

    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static void setTopLayer(RelativeLayout layout) {
        rootLayout = layout;
    }

    public static TaskCallbacks getLoader() {
        return loader;
    }

    public static void setLoader(TaskCallbacks callbacks) {
        loader = callbacks;
    }

    public static void setExitListener(Listener listener) {
        exitListener = listener;
    }

    public static void setCallback(AdCallback adCallback) {
        callback = adCallback;
    }

    public static void setShuffleCallback(Runnable runnable) {
        shuffleCallback = runnable;
    }

    public static void setAdConfig(Runnable onDismiss) {
        adConfig = onDismiss;
    }

    public static void registerManager(VoidCallbackA adManager) {
        manager = adManager;
    }

    public static void setMode(int value) {
        mode = value;
    }

    public static void setAttemptCount(int count) {
        attemptCount = count;
    }

    public static void setGlobalPriority(int value) {
        globalPriority = value;
    }

    public static void setVisible3(boolean value) {
        visible3 = value;
    }

    /** A full-screen ad is on screen */
    public static boolean isEnabled2() {
        return showing;
    }

    public static boolean isInitialized2() {
        return showing;
    }

    public static boolean isMuted() {
        return showing;
    }

    public static boolean isShowBlocked() {
        return showing;
    }

    public static boolean isLegacyShowBlocked() {
        return showing;
    }

    public static boolean isIntervalElapsed() {
        // Compared against the show time stamped by showFullScreen. With a show at t and a 30000
        // ms interval, this turns true at t + 30000.
        return System.currentTimeMillis() >= lastShowTime + ConfigReader.getIntervalMillis();
    }

    public static boolean isSupportedType(int type) {
        return isOf(FULL_SCREEN, type);
    }

    public static String labelFor(int type) {
        // The decimal text of the type, which MaxAdManager also uses as the ad unit id and gate
        // label.
        return String.valueOf(type);
    }

    public static int resolveRetryLimit(int code) {
        // Example: native type 4 gives 1, banner type 0 gives 3.
        return isOf(NATIVE, code) ? 1 : MAX_ATTEMPTS;
    }

    public static void markRequestTime() {
        lastRequestTime = System.currentTimeMillis();
    }

    public static void recordRequestTime() {
        requestTime = System.currentTimeMillis();
    }

    public static void recordLoadTime() {
        elapsedTotal = System.currentTimeMillis();
    }

    public static void recordShowTime() {
        lastShowTime = System.currentTimeMillis();
    }

    public static void recordImpression() {
        // A static counter summed across all loaders.
        impressions++;
    }
}
