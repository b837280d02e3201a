/*
 * Wraps the Tenjin SDK for an Android app. setup reads the app token and a tracking flag and
 * registers consumers with EventHub. getSdk builds, configures and caches one shared TenjinSDK
 * instance. onResume starts a session and counts launches. All state is static (the cached SDK,
 * the install id, attribution timing and a list of configured event names), so every caller sees
 * the same values. Events reach the SDK only when remote values, ConfigReader flags or counters in
 * ConfigStore allow it, and attribution results are copied into ConfigStore. setup should run
 * before the first successful getSdk, because the instance is built with whatever appToken holds
 * at that moment and is then cached.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.nativeDec.specificationRepresentOp.contextCleanup.DeviceIdHelper;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;
import app.core.config.constants.ConfigReader;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;

/**
 * Every member is static, and callers use the class without creating instances.
 */
public class TenjinTracker {
    private static final String LOG_TAG = StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{});
    /**
     * CHECK_KEY, CHECK_KEY_TWO and CHECK_KEY_THREE name remote values that gate, in turn, the
     * first-launch event in trackLaunchCount, the retention event and the seven-day retention
     * event in trackRetention.
     */
    public static final String CHECK_KEY =StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{});
    public static final String CHECK_KEY_TWO = StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{});
    public static final String CHECK_KEY_THREE = StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{});
    public static final String EXTRA_TOKEN = StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{});
    /**
     * Names the remote value that sendTransaction compares before forwarding any purchase.
     */
    public static final String COMPARE_KEY_ONE =StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6);
    public static final String UNUSED_KEY_A =StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{});
    public static final String FIRST_LAUNCH_EVENT =StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{});
    public static final String RETENTION_EVENT =StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6);
    public static final String RETENTION_EVENT_D7 = StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{});
    public static final String RETENTION_KEY =StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{});
    public static final String UNUSED_KEY_B =StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{});
    public static final String UNUSED_KEY_C =StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6);
    public static final String UNUSED_KEY_D =StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6);
    public static final String UNUSED_KEY_E =StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{});
    /**
     * FIRST_LAUNCH_KEY and LAUNCH_COUNT_KEY are the ConfigStore keys trackLaunchCount reads and
     * writes back on each pass.
     */
    public static final String FIRST_LAUNCH_KEY =StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6);
    public static final String FLAG_KEY =StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{});
    public static final String LAUNCH_COUNT_KEY =StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6);
    /**
     * Read as a boolean by setup through softwareInterpreter, and again by isAttributionActive
     * through ConfigReader.
     */
    public static final String TRACKING_FLAG_KEY =StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6);
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, the window isAttributionActive allows after first
     * launch.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final int ONE_SECOND_MILLIS = 1000;
    /**
     * Rebuilt by trackEventOnce; after a successful parse it holds either nothing or the one name
     * being checked.
     */
    private static List<String> registeredEvents = new ArrayList<>();
    /**
     * Set to the current time by startSession just before attribution is fetched.
     */
    private static long lastLaunchTime = 0;
    /**
     * Stays empty until getSdk succeeds, and isAttributionActive treats an empty value as tracking
     * disabled.
     */
    private static String installId = "";
    /**
     * Written by setup and overwritten on every isAttributionActive call, so its value depends on
     * which ran last.
     */
    private static boolean enabled = false;
    public static String appToken = "";
    /**
     * Lazily created by getSdk; it is public, so a value set elsewhere is returned as is and never
     * reconfigured.
     */
    public static TenjinSDK tenjinSdk = null;
    /**
     * Once true, the fallback message at the end of onSuccess is skipped; no shown code resets it.
     */
    private static boolean attributionReceived = false;
    /**
     * Used twice: as the delay before startSession is re-run, and as the minimum gap between
     * attribution requests.
     */
    private static long attributionDelayMillis = 5000;
    /**
     * Starts at 0, so the first elapsed value equals the current epoch time and the first request
     * always passes the throttle. It is updated only inside onSuccess, so a request that never
     * succeeds does not open a new window.
     */
    private static long lastAttributionRequestTime = 0;

    /**
     * Forwards a purchase only when the remote value under COMPARE_KEY_ONE matches; otherwise it
     * warns and returns. If getSdk yields null, the purchase is dropped without error. A null
     * transaction throws only once an SDK is available.
     */
    public static void sendTransaction(TransactionData transaction) {
        if (!StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape(COMPARE_KEY_ONE))) {
            Logger.logWarn(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6));
            return;
        }
        Logger.logError(StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            String productId = transaction.productId;
            String currency = transaction.currency;
            // The quantity is fixed at 1 whatever the transaction describes, so price is reported
            // as the total for one unit.
            int quantity = 1;
            double price = transaction.price;
            String signature = transaction.signature;
            String receipt = transaction.receipt;
            // Tenjin's transaction method takes the purchase data before its signature, which is
            // why receipt is passed ahead of signature here.
            sdk.transaction(productId,currency,quantity,price,receipt,signature);
        }
    }

    /**
     * Connects the SDK on every call. While ConfigStore returns an empty value for the key read
     * below, it stamps lastLaunchTime and calls fetchAttribution. That method schedules
     * startSession again after attributionDelayMillis, so this repeats about every 5000 ms until
     * the value becomes non-empty.
     */
    public static void startSession(final Activity activity) {
        Logger.logInfo(LOG_TAG,StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}));
        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                sdk.connect();
                String stationList = ConfigStore.getStringOrDefault(StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{}),"");
                Logger.logInfo(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{})+stationList);
                if (TextUtils.isEmpty(stationList)) {
                    lastLaunchTime = System.currentTimeMillis();
                    fetchAttribution(sdk,activity);
                }
            }
        }catch (Exception e) {
            // A failure in connect or in the config read is only logged, and the listener step
            // below still runs.
            Logger.logError(LOG_TAG,e.getMessage());
        }
        // Checked on each call, including the delayed retries, so while flag 54 is on a new
        // EventLoggingListener is installed every time.
        if (ConfigReader.isFlag54()) {
            softwareInterpreter.setLogListener(new EventLoggingListener());
        }
    }

    /**
     * Wires the static configuration and the EventHub consumers, each keyed by its own decoded
     * name; it does not create the SDK, which waits for the first getSdk call.
     */
    public static void setup(Application application,boolean useTestMode) {
        appToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6));
        // Boolean.parseBoolean gives true only for "true" in any case; null or any other text
        // gives false.
        enabled = Boolean.parseBoolean(softwareInterpreter.overheadExceptionEscape(TRACKING_FLAG_KEY));
        String key = StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6);
        EventHub.registerMessageListener(key,new AdImpressionConsumer());
        EventHub.registerTextListener(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),new TrueFlagEventConsumer());
        EventHub.registerLabelListener(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),new FalseFlagEventConsumer());
        EventHub.registerLevelListener(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),new IntegerTriggerConsumer());
        EventHub.registerNumberListener(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),new IntegerRetentionConsumer());
        EventHub.registerNamedListener(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),new ForwardingConsumer());
        EventHub.registerRecordListener(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),new RevenueConsumer());
        EventHub.registerKeyListener(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),new StringLogConsumer());
        String key2 = StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6);
        EventHub.registerTagListener(key2,new LoggingEventConsumer());
        EventHub.registerTextHandler(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),new EventNameConsumer());
    }

    public static void onCreate(Activity activity,Application application,boolean useTestMode) {
    }

    /**
     * Sends the first-launch event at most once, on the pass that moves the count from 1 to 2.
     * Trace: on the first resume the stored time is 0, so it is set to now and the one-day branch
     * returns. A resume a day later finds count 1, so nextCount is 2; if FLAG_KEY and the
     * CHECK_KEY value allow, the event fires. Then 2 is written back, and later resumes stop at
     * the count check.
     */
    private static void trackLaunchCount(Activity activity) {
        try {
            String key = FIRST_LAUNCH_KEY;
            Long firstLaunchTime = ConfigStore.getLongOrDefault(key,0L);
            String key2 = LAUNCH_COUNT_KEY;
            int launchCount = ConfigStore.getIntOrDefault(key2,1);
            // The count defaults to 1 when absent, so this return depends on a value of 2 or more
            // having been written back by an earlier pass.
            if (launchCount >= 2) {
                Logger.logError(LOG_TAG,StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6));
                return;
            }
            Long now = System.currentTimeMillis();
            // A zero time means no first launch has been recorded yet, so the current time is used
            // and handed to ConfigStore.
            if (firstLaunchTime.longValue() == 0) {
                ConfigStore.getLongFlag(key,now);
                firstLaunchTime = now;
            }
            if (softwareInterpreter.isWithinOneDay(now,firstLaunchTime)) {
                Logger.logError(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{}));
                // Copies the boolean found under another key into FLAG_KEY during the first day,
                // so the check below sees the value as it stood then.
                ConfigStore.getBoolean(FLAG_KEY, ConfigStore.getBooleanOrDefault(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),false));
                return;
            }
            Logger.logError(LOG_TAG,StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6));
            int nextCount = launchCount + 1;
            if (nextCount == 2 && ConfigStore.getBooleanOrDefault(FLAG_KEY, false) && StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape(TenjinTracker.CHECK_KEY))) {
                Logger.logError(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{}));
                TenjinSDK sdk = getSdk();
                if (sdk != null) {
                    sdk.eventWithName(FIRST_LAUNCH_EVENT);
                }
                Logger.logInfo(LOG_TAG,StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6));
            }
            // Both the new count and the current time are handed back on every pass past the first
            // day, so the time read next is the latest such launch rather than the first.
            ConfigStore.getIntFlag(key2,nextCount);
            ConfigStore.getLongFlag(key,now);
        }catch (Exception e) {
            Logger.logError(LOG_TAG,e.getMessage());
        }
    }

    /**
     * The name is logged before the flag 28 check, so it appears in logs even when nothing is
     * sent.
     */
    public static void trackEvent(String eventName) {
        Logger.logInfo(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{})+eventName);
        if (!ConfigReader.isFlag28()) {
            return;
        }
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * Counts calls from a default of 1 and acts only on the third. Calls one and two just
     * increment; call three may send RETENTION_EVENT (if the CHECK_KEY_TWO value matches) and
     * RETENTION_EVENT_D7 (if the install is recent, a stored flag is set and the CHECK_KEY_THREE
     * value matches). The count then becomes 4, and every later call returns at the greater-than-3
     * check without writing.
     */
    public static void trackRetention() {
        try {
            String key = RETENTION_KEY;
            int retentionCount = ConfigStore.getIntOrDefault(key,1);
            Logger.logError(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{})+retentionCount);
            if (retentionCount > 3) {
                Logger.logError(LOG_TAG,StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}));
                return;
            }
            if (retentionCount == 3) {
                Logger.logError(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{}));
                if (StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape(CHECK_KEY_TWO))) {
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(RETENTION_EVENT);
                    }
                    Logger.logError(LOG_TAG,StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}));
                }
                if (softwareInterpreter.isRecentInstall()) {
                    Logger.logError(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{})+ConfigStore.getBooleanOrDefault(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),false));
                    if (ConfigStore.getBooleanOrDefault(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),false) && StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape(CHECK_KEY_THREE))) {
                        TenjinSDK sdk = getSdk();
                        if (sdk != null) {
                            sdk.eventWithName(RETENTION_EVENT_D7);
                        }
                        Logger.logError(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{}));
                    }
                }
            }
            // The increment happens whether or not an event was sent, so the count-3 branch runs
            // once. An exception before this line skips the increment, and the same count is
            // retried next time.
            ConfigStore.getIntFlag(key,retentionCount + 1);
        }catch (Exception e) {
            Logger.logError(LOG_TAG,e.getMessage());
        }
    }

     /**
      * Returns the cached instance, or builds one from the current activity and appToken. It
      * returns null when DeviceHelper has no activity or setup throws. If the failure comes after
      * the assignment to tenjinSdk, that partly configured instance stays cached and is returned
      * by later calls.
      */
     static TenjinSDK getSdk() {
        TenjinSDK cached = tenjinSdk;
        if (cached != null) {
            return cached;
        }
        Activity activity = DeviceHelper.getActivity();
        if (activity == null) {
            return null;
        }
        try {
            tenjinSdk = TenjinSDK.getInstance(activity,appToken);
            tenjinSdk.setCacheEventSetting(Boolean.TRUE);
            tenjinSdk.appendAppSubversion(softwareInterpreter.getVersionCode());
            tenjinSdk.setAppStore(TenjinSDK.AppStoreType.googleplay);
            // The device id becomes the Tenjin customer user id, and it is read back below when
            // publishing the session to EventHub.
            tenjinSdk.setCustomerUserId(DeviceIdHelper.getDeviceId());
            ConfigStore.matchesString(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6),StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}));
            // Setting installId here is what lets isAttributionActive return true, since it
            // requires a non-empty value.
            installId = tenjinSdk.getAnalyticsInstallationId();
            EventHub.setSession(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6), installId, tenjinSdk.getCustomerUserId());
            return tenjinSdk;
        }catch (Exception e) {
            Logger.logError(LOG_TAG,e.getMessage());
            return null;
        }
    }

    /**
     * Returns early if a class looked up by name is absent or sdk is null. Otherwise it always
     * posts the delayed startSession retry, and it asks Tenjin for attribution only when at least
     * attributionDelayMillis have passed since the last successful response. Example: a response
     * handled at time T makes a call at T+3000 log a warning and only reschedule, while a call at
     * T+6000 requests again.
     */
    private static void fetchAttribution(final TenjinSDK sdk,final Activity activity) {
        Logger.logInfo(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{}));
        try {
            try {
                Class.forName(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6));
            }catch (ClassNotFoundException e) {
                Logger.logFatal(LOG_TAG,StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}));
                return;
            }
            if (sdk == null) {
                Logger.logFatal(LOG_TAG,StringDecoder.decodeFirst(new byte[]{},(byte)-6,new byte[]{}));
                return;
            }
            // The elapsed time is taken before posting, so the throttle decision is not affected
            // by how long posting takes.
            long elapsed = System.currentTimeMillis() - lastAttributionRequestTime;
            // Retry the session start after the delay; attribution is only requested once per delay window
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.logInfo(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),StringDecoder.decodeSecond((byte)-110,new byte[]{},new byte[]{}));
                    TenjinTracker.startSession(activity);
                }
            },attributionDelayMillis);
            if (elapsed < attributionDelayMillis) {
                Logger.logWarn(LOG_TAG,StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}));
            }else {
                sdk.getAttributionInfo(new AttributionInfoCallback() {
                    @Override
                    public void onSuccess(Map<String, String> attributionMap) {
                        try {
                            lastAttributionRequestTime = System.currentTimeMillis();
                            if (attributionMap == null) {
                                Logger.logError(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}));
                                return;
                            }
                            Logger.logInfo(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),StringDecoder.decodeSecond((byte)-110,new byte[]{},new byte[]{})+attributionMap.toString());
                            for (Map.Entry<String, String> entry : attributionMap.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue();
                                Logger.logInfo(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-110)+key);
                                Logger.logInfo(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-110)+value);
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                    ConfigStore.matchesString(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-110)+key,value);
                                }
                            }
                            if (attributionMap.containsKey(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-110))) {
                                try {
                                    ConfigStore.matchesString(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),attributionMap.get(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-110)));
                                } catch (Exception e) {
                                    Logger.logError(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),e.getMessage());
                                }
                            }
                            if (attributionMap.containsKey(StringDecoder.decodeSecond((byte)-110,new byte[]{},new byte[]{}))) {
                                try {
                                    ConfigStore.matchesString(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),attributionMap.get(StringDecoder.decodeSecond((byte)-110,new byte[]{},new byte[]{})));
                                } catch (Exception e) {
                                    Logger.logError(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),e.getMessage());
                                }
                            }
                            if (attributionMap.containsKey(StringDecoder.decodeSecond((byte)-110,new byte[]{},new byte[]{}))) {
                                try {
                                    ConfigStore.matchesString(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-110),attributionMap.get(StringDecoder.decodeSecond((byte)-110,new byte[]{},new byte[]{})));
                                } catch (Exception e) {
                                    Logger.logError(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}),e.getMessage());
                                }
                            }
                            if (attributionMap.containsKey(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}))) {
                                try {
                                    // Set before the agency is read, so the fallback message below
                                    // is skipped even if a later step in this block throws.
                                    attributionReceived = true;
                                    String agency = attributionMap.get(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}));
                                    // Four case-insensitive comparisons fold several values into
                                    // one replacement before it is stored. equalsIgnoreCase
                                    // returns false for a null agency, so null passes through
                                    // unchanged.
                                    if (StringDecoder.decodeSecond((byte)-110,new byte[]{},new byte[]{}).equalsIgnoreCase(agency) || StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}).equalsIgnoreCase(agency) || StringDecoder.decodeSecond((byte)-110,new byte[]{},new byte[]{}).equalsIgnoreCase(agency) || StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}).equalsIgnoreCase(agency)) {
                                        agency = StringDecoder.decodeSecond((byte)-110,new byte[]{},new byte[]{});
                                    }
                                    ConfigStore.matchesString(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-110),agency);
                                    AdController.showMessage(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}));
                                    // agency is reassigned above, so a final copy is needed for
                                    // the anonymous Runnable to capture it.
                                    final String postedAgency = agency;
                                    // The Analytics calls are posted to the main looper, so they
                                    // run on the main thread whichever thread Tenjin uses to call
                                    // onSuccess.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Analytics.getInstance().onComplete();
                                            Analytics.getInstance().trackEventSimple(StringDecoder.decodeSecond((byte)9,new byte[]{},new byte[]{}),postedAgency);
                                        }
                                    });
                                } catch (Exception e) {
                                    Logger.logError(StringDecoder.decodeFirst(new byte[]{}, (byte) -110, new byte[]{}), e.getMessage());
                                }
                            }
                            // Covers a response without the agency key: the message is shown once,
                            // and the flag stops it from repeating on later responses.
                            if (!attributionReceived) {
                                attributionReceived = true;
                                AdController.showMessage(StringDecoder.decodeFirst(new byte[]{},(byte)-110,new byte[]{}));
                            }
                        }catch (Exception e) {
                            Logger.logError(StringDecoder.decodeFirst(new byte[]{}, (byte) -110, new byte[]{}), e.getMessage());
                        }
                    }
                });
            }
        }catch (Exception e) {
            Logger.logError(LOG_TAG,e.getMessage());
        }
    }

    /**
     * Reads a JSON array of allowed names from remote config and sends eventName only if it is
     * listed. The list is re-read on each call, so a listed name is sent every time. Example: with
     * the array holding "a" and "b", "b" is sent and "c" is only logged. If the config is null, or
     * is not valid JSON (the constructor throws before clear), the list keeps whatever the
     * previous call left.
     */
    static void trackEventOnce(String eventName) {
        String configValue = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6));
        Logger.logInfo(LOG_TAG,StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{})+configValue);
        if (configValue != null) {
            try {
                JSONArray eventArray = new JSONArray(configValue);
                registeredEvents.clear();
                for (int i = 0; i < eventArray.length(); i++) {
                    // The contains check keeps a name that appears twice in the array from being
                    // added twice.
                    if (eventArray.getString(i).equals(eventName) && !registeredEvents.contains(eventName)) {
                        registeredEvents.add(eventName);
                    }
                }
            }catch (Exception e) {
                Logger.logError(LOG_TAG,e.getMessage());
            }
        }
        if (!registeredEvents.contains(eventName)) {
            Logger.logInfo(LOG_TAG,StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)-6)+eventName);
        }else {
            Logger.logInfo(LOG_TAG,StringDecoder.decodeSecond((byte)-6,new byte[]{},new byte[]{}));
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }

    public static void onStart(Activity activity) {
    }

    /**
     * startSession runs first, so its getSdk call usually creates and caches the instance that
     * trackLaunchCount then reuses.
     */
    public static void onResume(Activity activity) {
        startSession(activity);
        trackLaunchCount(activity);
    }

    public static void onStop(Activity activity) {
    }

     /**
      * Recomputes enabled from ConfigReader and installId on every call, replacing setup's value.
      * With the 24-hour limit it also requires now minus the first launch time to be at most
      * 86,400,000 ms. A first launch 90,000,000 ms ago gives false even when tracking is on.
      */
     static boolean isAttributionActive(boolean with24HourLimit) {
        enabled = ConfigReader.getBooleanWithDefault(TRACKING_FLAG_KEY,false) && !TextUtils.isEmpty(installId);
        long firstLaunchTime = softwareInterpreter.getFirstLaunchTime();
        if (with24HourLimit) {
            return enabled && System.currentTimeMillis() - firstLaunchTime <= ONE_DAY_MILLIS;
        }
        return enabled;
    }

    /**
     * Same flag 28 gate as trackEvent, but without logging the name first.
     */
    public static void trackCustomEvent(String eventName) {
        if (!ConfigReader.isFlag28()) {
            return;
        }
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }
}
