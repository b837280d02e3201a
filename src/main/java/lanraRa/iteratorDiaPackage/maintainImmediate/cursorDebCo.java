package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.banner.AbstractAdLoader;
import app.ads.banner.AdSlotStats;
import app.ads.banner.MaxAdManager;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.maintainImmediate.scheduling.TrialManager;

/** The ad registry: the loaders by network name, the host activity, the load mode and the main-thread queue */
public class cursorDebCo {
    private static final long DELAY_MILLIS = 1000;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static final Map<String, AbstractAdLoader> plugins = new LinkedHashMap<>();
    public static Map<String, Integer> pluginVersions = new LinkedHashMap<>();
    public static EntryCache pluginRegistry;
    public static Activity currentActivity;
    public static boolean closed;
    public static boolean started;
    public static boolean forceMode;
    public static boolean active;
    static LoadState loadState = LoadState.DEFAULT;
    static int loadCount;
    static int loadErrors;

    static void init() {
        pluginRegistry = new EntryCache();
    }

    static Map<String, AbstractAdLoader> loadPluginMap(Activity activity) {
        Map<String, AbstractAdLoader> map = new LinkedHashMap<>();
        AbstractAdLoader loader = new MaxAdManager(activity);
        map.put(loader.buildKey(), loader);
        return map;
    }

    static void launchIfAllowed(Activity activity) {
        if (isLoadAllowed()) SyncController.launchFor(activity);
    }

    static void logLoadState() {
        Logger.logInfo(getTag(), loadState + " " + loadCount + " " + loadErrors);
    }

    static String getTag() {
        return exportLifetimeModifier.getTag();
    }

    public static LoadState getLoadState() {
        return loadState;
    }

    public static boolean isLoadAllowed() {
        return currentActivity != null && !currentActivity.isFinishing();
    }

    /** The grace period after start is over */
    public static boolean isExpired() {
        return TrialManager.isTrialValid();
    }

    /** The networks in slot order: the kept ranking, or today's in the prioritized mode */
    public static ArrayList<AdSlotStats> getSlotStats() {
        if (pluginRegistry == null) return new ArrayList<>();
        return loadState == LoadState.PRIORITIZED ? pluginRegistry.getDailyRanking() : pluginRegistry.getPersistedRanking();
    }

    public static void incrementLoadCount() {
        loadCount++;
    }

    public static void reportLoadErrors() {
        loadErrors++;
    }

    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else handler.post(task);
    }

    public static void runOnMainThreadDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static void runAfterDelay(Runnable task) {
        runOnMainThreadDelayed(task, DELAY_MILLIS);
    }

    public static void enqueue(Runnable task) {
        handler.post(task);
    }
}
