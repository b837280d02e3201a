/*
 * Holds one shared object with request settings: display interval, refresh count and config retry
 * count. The constructor sets their defaults, initConfig can replace them from ConfigStore, and
 * the setters change them. The static entry points sendDefaultRequest and sendAltRequest both go
 * through sendRequest. It needs a live Activity from AdController, turns the numeric code text
 * into a long, and calls launchTask, which builds a RequestHandler, sets its retry policy and
 * sends it. Several members depend on context, which starts null.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import android.app.Activity;
import android.content.Context;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.constants.StatusCodes;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class overIter {
   
    /**
     * Created lazily by getInstance; every static entry point reaches the object through it.
     */
    private static overIter instance; 
  
    Context context;
    private boolean paused;
    private int displayInterval;
    private long lastRequestTime;
    int refreshCount;
    private boolean adEnabled;
    
    private long startTime;
    private long sessionStartTime;
    private boolean firstRun;
    private boolean enabled;
    private boolean verbose;
    private boolean trackingEnabled;
    private boolean cacheEnabled;

    OkHttpClient httpClient;
    private String appKey;
    
    private String lastUrl;
    private String lastToken;
    private int refreshIndex;
    private int errorCount;
    private int openCount;
    private boolean loading;
    private boolean initialized;
    private Map<String, String> cacheMap;
    private long lastRetryTime;
    private int attemptCount;
    private final int baseDelayMillis;
    private final int defaultDisplayInterval;
    private final int defaultRefreshCount;
    private final int capacity;
    private final int maxAttempts;
    private final int shortDelayMillis;

    /**
     * Default for the config retry count and display interval; the refresh count default is one
     * more, 3.
     */
    private static final int LIMIT2 = 2;

    /**
     * Log tag for every message logged by this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{},(byte) -56, new byte[]{});

    private int configRetryCount;

    private List<String> pendingKeys;
    private List<String> pendingValues;
    private int requestCount;

    /**
     * The two action values are passed as the last argument of sendRequest, and that argument is
     * the only difference between the default and alternate requests.
     */
    private static final String defaultAction = StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -56);
    private static final String altAction = StringDecoder.decodeKeyFirst((byte) -56,new byte[]{}, new byte[]{});

    // Create a single instance (singleton pattern kind of)
    public static overIter getInstance() {
        if (instance == null) {
            synchronized (overIter.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new overIter();
                }
            }
        }
        return instance;
    }

     private overIter() {
        this.baseDelayMillis = 1000;
        this.configRetryCount = LIMIT2;
        // Copying into an ArrayList gives a resizable list, which the fixed-size Arrays.asList
        // view is not.
        this.pendingKeys = new ArrayList<>(Arrays.asList(StatusCodes.emptyStringArrayB));
        this.defaultDisplayInterval = 2;
        this.displayInterval = LIMIT2;
        this.defaultRefreshCount = 3;
        this.refreshCount = LIMIT2 +1;
        this.httpClient = null;
        this.capacity = 30;
        this.lastUrl = "";
        this.lastToken = "";
        this.adEnabled = true;
        this.verbose = false;
        this.trackingEnabled = true;
        this.pendingValues = new ArrayList<>();
        this.cacheEnabled = true;
        this.paused = false;
        this.loading = false;
        this.enabled = true;
        this.maxAttempts = 3;
        this.shortDelayMillis = 200;
        this.initialized = false;
        this.cacheMap = null;
        this.appKey = "";
        this.lastRequestTime = 0L;
        // Both start times are taken when the instance is built, which is the first getInstance
        // call.
        this.startTime = System.currentTimeMillis();
        this.lastRetryTime = 0L;
        this.sessionStartTime = System.currentTimeMillis();
        this.firstRun = true;
        this.context = null;
    }

    // Increase the open count
    final void incrementOpenCount() {
        this.openCount++;
    }

    // Load settings from the config store
    private void initConfig(Context context) {
        // Each value falls back to its default when missing. If an exception is thrown partway,
        // the fields already read keep their new values and the rest keep their old ones.
        try {
            this.configRetryCount = ConfigStore.getIntOrDefault(StringDecoder.decodeKeyFirst((byte) -56,new byte[]{}, new byte[]{}), LIMIT2);
            Logger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -56) + this.configRetryCount);
            this.displayInterval = ConfigStore.getIntOrDefault(StringDecoder.decodeKeyFirst((byte) -56,new byte[]{},new byte[]{}), LIMIT2);
            Logger.logInfo(TAG, StringDecoder.decode(new byte[]{},(byte) -56, new byte[]{}) + this.displayInterval);
            this.refreshCount = ConfigStore.getIntOrDefault(StringDecoder.decode(new byte[]{},(byte) -56,new byte[]{}), LIMIT2 +1);
            Logger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -56) + this.refreshCount);
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
    }

    // Create cache if needed
    private Map<String, String> getCacheMap(Context context) {
        // Builds the map once on first use and returns that same map afterwards.
        if (this.cacheMap != null) {
            return this.cacheMap;
        } else {
            this.cacheMap = new HashMap<>();
            return this.cacheMap;
        }
    }

    // Return cache map or null
    private Map<String, String> getCacheMapOrNull() {
        // Returns null while context is unset, so callers must handle a null map.
        if (this.context == null) {
            Logger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) -56));
            return null;
        } else {
            return getCacheMap(this.context);
        }
    }
    private static void sendRequest(String adId, String adKey, String sessionId, String code, String actionType) {
        Activity activity = AdController.getActivity();
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{},(byte) -56, new byte[]{}));
        
        // With no activity, or one that is finishing, the call only logs and returns, and the
        // public caller still reports true.
        if (activity != null && !activity.isFinishing()) {
            long id3 = 0;
            try {
                // A code that is null or not a number, such as "abc", throws
                // NumberFormatException; it is logged and id3 stays 0. "123" gives 123.
                id3 = Long.parseLong(code);
            } catch (Exception e) {
                Logger.logError(TAG, e.getMessage());
            }
            // Arguments shift position: adId becomes url1, sessionId becomes url2 and actionType
            // becomes url3. It passes false, 2 and 0 as usePost, useProxy and maxAttempts.
            getInstance().launchTask(activity, getInstance(), adId, adKey, id3, sessionId, actionType, false, LIMIT2, 0);
        } else {
            Logger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) -56,new byte[]{},new byte[]{}));
        }
    }
    // Send request for default action
    public static boolean sendDefaultRequest(String id1, String id2, String id3, String code) {
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{},(byte) -56, new byte[]{}));
        try {
            // Returns true whenever sendRequest throws nothing, whether or not a task was
            // launched.
            sendRequest(id1, id2, id3, code, defaultAction);
            return true;
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
            return false;
        }
    }
    /**
     * Returns false when context or json is null. Otherwise optString gives "" for a missing key,
     * and the result is true when the value differs from the decoded comparison string. The name
     * and result are passed to ConfigStore.getBoolean before returning.
     */
    private boolean checkJsonField(String name, JSONObject json) {
        try {
            if (this.context == null) {
                Logger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -56));
                return false;
            }
            JSONObject offers = json;
            if (offers == null) {
                Logger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -56));
                return false;
            }
            String encodedValue = offers.optString(name);
            Logger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -56) + name + StringDecoder.decodeKeyFirst((byte) -56,new byte[]{},new byte[]{}) + encodedValue);
            boolean hasValue = !StringDecoder.decode(new byte[]{},(byte) -56,new byte[]{}).equals(encodedValue);
            ConfigStore.getBoolean(name, hasValue);
            return hasValue;
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
            return false; 
        }
    }

    public static boolean sendAltRequest(String adId, String code, String networkId) {
        Logger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) -56,new byte[]{}, new byte[]{}));
        try {
            // The alternate path has no ad key and sends an empty one.
            sendRequest(adId, "", networkId, code, altAction);
            return true;
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
            return false;
        }
    }

    // Launch the request task
    private void launchTask(Context context, overIter owner, String url1, String key,
                            long sessionId, String url2, String url3, 
                            boolean usePost, int useProxy, int maxAttempts) {
        try {
            // From sendRequest, both this and owner are the singleton. Errors in building or
            // sending the handler are only logged, so callers never see them.
            RequestHandler handler = new RequestHandler(this, owner, context, url1, key, sessionId, url2, url3);
            handler.setRetryPolicy(usePost, useProxy, maxAttempts);
            handler.send();
        } catch (Exception e) {
            Logger.logError(TAG,StringDecoder.decodeKeyFirst((byte) -56,new byte[]{}, new byte[]{}) + (e.getMessage() == null ? "" : e.getMessage()));
        }
    }

    // Getters and setters for properties
    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public int getRefreshCount() {
        return this.refreshCount;
    }

    public void setConfigRetryCount(int value) {
        // The field changes even when context is null; in that case the value is not given to
        // ConfigStore.getIntFlag and an error is logged.
        this.configRetryCount = value;
        if (this.context != null) {
            ConfigStore.getIntFlag(StringDecoder.decodeKeyFirst((byte) -56,new byte[]{},new byte[]{}), value);
        } else {
            Logger.logError(TAG, StringDecoder.decodeKeyFirst((byte) -56,new byte[]{},new byte[]{}));
        }
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setRefreshCount(int count) {
        // Same pattern as setConfigRetryCount: the field is always set, and ConfigStore is called
        // only when context is present.
        this.refreshCount = count;
        if (this.context != null) {
            ConfigStore.getIntFlag(StringDecoder.decode(new byte[]{},(byte) -56,new byte[]{}), count);
        } else {
            Logger.logError(TAG, StringDecoder.decode(new byte[]{},(byte) -56,new byte[]{}));
        }
    }

    public boolean isAdEnabled() {
        return this.adEnabled;
    }

    public void setDisplayInterval(int interval) {
        // Same pattern again: the field is updated first, and it is passed to ConfigStore only
        // when context is set.
        this.displayInterval = interval;
        if (this.context != null) {
            ConfigStore.getIntFlag(StringDecoder.decodeKeyFirst((byte) -56,new byte[]{},new byte[]{}), interval);
        } else {
            Logger.logError(TAG, StringDecoder.decode(new byte[]{},(byte) -56,new byte[]{}));
        }
    }
    
    public int getDisplayInterval() {
        return this.displayInterval;
    }

    public void setTrackingEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
    }
}
