/*
 * Static holder that init sets up once: it loads the bundled JSON config, writes the first-launch
 * time and an install id on first run, and raises the persisted launch count. Lookups read the
 * config, and ConfigStore or string resources can override it; overloads that take a Context load
 * the config first if it has not been loaded yet. Observers receive every config key/value pair,
 * either when the config loads or when they register after it. The setters keep one listener each,
 * which fluEvent, applyTracking and the default ClickCallback call.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.iteratorDiaPackage.bmqsgro.config.SharedPrefsWrapper;
import lanraRa.iteratorDiaPackage.cache.FileUtils;
import lanraRa.iteratorDiaPackage.cache.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The program's config and runtime store: the bundled config (assets/config.json), the install facts
 * kept in its own preferences, and the listeners that the other parts hand in.
 */
public class softwareInterpreter {
    private static final String TAG = "softwareInterpreter";
    static final String CONFIG_ASSET = "config.json";
    static final String TARGET_STATES_KEY = "target_states";
    private static final String PREFS_NAME = "app_runtime";
    private static final String FIRST_LAUNCH_KEY = "first_launch_time";
    private static final String LAUNCH_COUNT_KEY = "launch_count";
    private static final String INSTALL_ID_KEY = "install_id";
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, worked out in long because of the 24L.
     */
    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Buttons of the app-info dialog. */
    public interface ClickCallback {
        void onPrimaryClick();
        void onSecondaryClick();
    }

    private static Application application;
    private static JSONObject config;
    private static SharedPrefsWrapper prefs;
    private static final List<StringPairCallback> observers = new ArrayList<>();
    private static StateListener stateListener;
    private static LogListener logListener;
    private static boolean foreground;
    public static DialogListener dialogListener;
    /**
     * The default buttons forward to dialogListener and do nothing while it is null.
     */
    public static ClickCallback clickCallback = new ClickCallback() {
        @Override
        public void onPrimaryClick() {
            if (dialogListener != null) dialogListener.onDialogDismissed();
        }

        @Override
        public void onSecondaryClick() {
            if (dialogListener != null) dialogListener.onDialogCancelled();
        }
    };

    public static void init(Application app) {
        application = app;
        ConfigStore.init(app);
        load(app);
        prefs = new SharedPrefsWrapper(app, PREFS_NAME);
        // A stored 0 means the key was never written, so this block runs on first launch only.
        if (prefs.getLong(FIRST_LAUNCH_KEY, 0) == 0) {
            prefs.putLong(FIRST_LAUNCH_KEY, currentTimestamp());
            prefs.putString(INSTALL_ID_KEY, generateId());
        }
        // getLaunchCount reads the prefs just assigned, so the count becomes 1 on the first init
        // and then rises by one on each later init.
        prefs.putInt(LAUNCH_COUNT_KEY, getLaunchCount() + 1);
    }

    private static synchronized void load(Context context) {
        // Loads at most once; being synchronized keeps concurrent callers from parsing twice.
        if (config != null) return;
        try {
            config = new JSONObject(FileUtils.readAssetAsString(context, CONFIG_ASSET));
        } catch (Exception e) {
            Logger.logError(TAG, String.valueOf(e.getMessage()));
            // On a missing or bad asset the config becomes an empty object, so lookups return null
            // rather than failing and observers get no pairs.
            config = new JSONObject();
        }
        // Observers added before loading hear each pair here, and later ones hear them in
        // addObserver.
        for (StringPairCallback observer : observers) tell(observer);
    }

    public static JSONObject getCurrentJson() {
        return config;
    }

    public static Context getAppContext() {
        return application;
    }

    /** The bundled config value of key, or null. */
    public static String overheadExceptionEscape(String key) {
        // Null both before loading and for missing keys; optString turns numbers and booleans into
        // their text.
        return config == null || !config.has(key) ? null : config.optString(key);
    }

    public static String overheadExceptionEscape(String key, Context context) {
        load(context);
        return overheadExceptionEscape(key);
    }

    /** A value saved in the preferences, else the bundled one. */
    public static String getStoredString(String key) {
        // A value stored in ConfigStore wins, and the bundled value is only the fallback.
        return ConfigStore.getStringOrDefault(key, overheadExceptionEscape(key));
    }

    public static String getStoredString(String key, Context context) {
        load(context);
        return getStoredString(key);
    }

    /** The app's string resource named key, else the config value. */
    public static String getLocalizedValue(String key, Context context) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        // getIdentifier returns 0 when there is no such string resource, which selects the config
        // fallback.
        return id != 0 ? context.getString(id) : overheadExceptionEscape(key, context);
    }

    /** Per-network levels: the config object under TARGET_STATES_KEY. */
    public static Map<String, Integer> loadTargetStates(Activity activity) {
        load(activity);
        Map<String, Integer> states = new HashMap<>();
        JSONObject levels = config.optJSONObject(TARGET_STATES_KEY);
        if (levels != null) {
            for (Iterator<String> it = levels.keys(); it.hasNext(); ) {
                String name = it.next();
                // optInt gives 0 for a value that is not numeric; with no object under the key the
                // map stays empty.
                states.put(name, levels.optInt(name));
            }
        }
        return states;
    }

    /** The folder name of the program's files. */
    public static String iteratorPostEn() {
        // Requires init to have run, since application is null before it.
        return iteratorPostEn(application);
    }

    public static String iteratorPostEn(Context context) {
        return context.getPackageName();
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    public static int getVersionCode() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Logger.logError(TAG, String.valueOf(e.getMessage()));
            // Any failure to read the package info yields version 0.
            return 0;
        }
    }

    public static long getFirstLaunchTime() {
        // Before init prefs is null, so this gives 0, and getLaunchCount and scrollCharacterFirm
        // likewise give 0 and "".
        return prefs == null ? 0 : prefs.getLong(FIRST_LAUNCH_KEY, 0);
    }

    public static int getLaunchCount() {
        return prefs == null ? 0 : prefs.getInt(LAUNCH_COUNT_KEY, 0);
    }

    public static boolean isWithinOneDay(long now, long since) {
        // For example, a difference of 86,399,999 ms gives true and one of 86,400,000 gives false.
        return now - since < ONE_DAY_MILLIS;
    }

    public static boolean isRecentInstall() {
        // With no first-launch time stored, since is 0 and the result is false.
        return isWithinOneDay(currentTimestamp(), getFirstLaunchTime());
    }

    /** The install id made at first launch. */
    public static String scrollCharacterFirm() {
        return prefs == null ? "" : prefs.getString(INSTALL_ID_KEY, "");
    }

    /** The app's label. */
    public static String enBitmap() {
        return String.valueOf(application.getPackageManager().getApplicationLabel(application.getApplicationInfo()));
    }

    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** Observers get every config pair, at once when they join. */
    public static void addObserver(StringPairCallback observer) {
        // Adding the same observer twice makes it hear every pair twice.
        observers.add(observer);
        if (config != null) tell(observer);
    }

    private static void tell(StringPairCallback observer) {
        for (Iterator<String> it = config.keys(); it.hasNext(); ) {
            String key = it.next();
            observer.onResult(key, config.optString(key));
        }
    }

    public static void removeObserver(StringPairCallback observer) {
        observers.remove(observer);
    }

    public static void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    /** The host activity comes to (true) or leaves (false) the front; the state listener hears each return. */
    public static void fluEvent(boolean active) {
        // Fires only on a change from background to front; since foreground starts false, the
        // first call with true fires too, and repeated true calls don't.
        if (active && !foreground && stateListener != null) stateListener.onStateChanged();
        foreground = active;
    }

    public static void setLogListener(LogListener listener) {
        logListener = listener;
    }

    /** Reports each new activity to the log listener. */
    public static void applyTracking(Activity activity) {
        if (logListener != null) logListener.onLog(activity.getLocalClassName());
    }

    public static void setContextProvider(DialogListener listener) {
        dialogListener = listener;
    }

    /** The app-info dialog's primary button: leave the app. */
    public static void dispatchUiCallbackNow() {
        // DelayedCallTask runs on its own thread, so the caller is not blocked.
        new Thread(new DelayedCallTask()).start();
    }
}
