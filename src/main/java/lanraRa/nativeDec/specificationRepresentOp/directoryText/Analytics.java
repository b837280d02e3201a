/*
 * Singleton that filters, queues and sends analytics events. Each entry point checks its on/off
 * switches, then sendRequest drops blocked names, holds events in the pending lists while
 * initialized is false, or else runs a RetryRequester on a new thread. flushPendingQueues replays
 * and clears both lists once initialized is set. The page methods keep the front page, idle flag
 * and depth that ContextTask reads. The queue and page accesses shown here hold the instance lock.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import lanraRa.nativeDec.specificationRepresentOp.PrefValueStore;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

// The self-hosted analytics client. Its first request (RetryFetchThread) sends the session and takes
// the server's settings (RetryRequester.handleResponse); events sent before that reply wait in the
// pending queues, which the reply flushes.
public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    static long lastEventTime;
    static long lastCheckTime;

    Context appContext;
    OkHttpClient httpClient;
    /**
     * Until this becomes true, events that are not forced are queued instead of sent; it is read
     * without the lock from other threads, hence volatile.
     */
    volatile boolean initialized;
    int sessionTimeout = 3;
    int lastErrorCode;

    boolean trackingEnabled = true;
    boolean customTrackEnabled = true;
    boolean eventEnabled = true;
    boolean pageTrackingEnabled = true;
    boolean debugEnabled;
    boolean reportingEnabled = true;
    boolean sdkEnabled = true;
    boolean sendEnabled = true;
    boolean flushEnabled = true;
    boolean reportEnabled = true;
    boolean ready;
    /**
     * Passed as the immediate argument of every send made by this class; setSendPriority turns any
     * nonzero int into true.
     */
    boolean sendPriority;
    /**
     * Passed as both interval arguments of RetryRequester.configureRetry.
     */
    int sendFlags;
    /**
     * In seconds; a value of 0 or less makes scheduleStart post nothing.
     */
    private int startDelay = 60;

    // Pending events (name, value): allowedEvents for the app's events, trustedEvents for custom ones.
    final List<String[]> allowedEvents = new ArrayList<>();
    final List<String[]> trustedEvents = new ArrayList<>();
    // The server's lists: the event names it knows, and those that it blocks.
    final List<String> knownEvents = new ArrayList<>();
    final List<String> blockedEvents = new ArrayList<>();

    /**
     * Set when the eager INSTANCE is built, so getElapsedTime counts from class load.
     */
    private final long sessionStart = System.currentTimeMillis();
    private int launchCount;
    private int activityDepth;
    private String currentPage = "";
    private boolean activityIdle = true;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static void sendCustomEvent(String name, String value) {
        INSTANCE.trackEventSimple(name, value);
    }

    // The events that the server blocks are left to this client's rules; the other reporters skip them.
    public static boolean isBlockedByServer(String name) {
        // INSTANCE is the only instance, so this is the same lock that the synchronized instance
        // methods take.
        synchronized (INSTANCE) {
            return INSTANCE.blockedEvents.contains(name);
        }
    }

    public void initialize(Context context) {
        // The application context is kept rather than the one passed in; until this runs
        // appContext is null and trackEventSimple drops its events.
        appContext = context.getApplicationContext();
        new RetryFetchThread(this, appContext).start();
        scheduleStart(appContext);
    }

    public void sendTrackedEvent(Context context, String name, String value) {
        // Needs only trackingEnabled, unlike trackEventWithContext, which also needs eventEnabled.
        if (trackingEnabled) {
            sendEvent(context, name, value, false, sendPriority, sendFlags);
        }
    }

    public void trackEventWithContext(Context context, String name, String value) {
        if (trackingEnabled && eventEnabled) {
            sendEvent(context, name, value, false, sendPriority, sendFlags);
        }
    }

    public synchronized void trackEventSimple(String name, String value) {
        if (!customTrackEnabled || appContext == null) {
            return;
        }
        if (!initialized) {
            // Events sent before initialization wait in trustedEvents, apart from the
            // allowedEvents that sendRequest fills.
            trustedEvents.add(new String[]{name, value});
            return;
        }
        sendEvent(appContext, name, value, false, sendPriority, sendFlags);
    }

    public void onComplete() {
        flushPendingQueues();
    }

    public synchronized void onPageStart(String page) {
        currentPage = page;
        activityIdle = false;
    }

    public synchronized void onPageEnd(String page) {
        activityIdle = true;
    }

    public synchronized void onPageShown(String page) {
        activityDepth++;
    }

    public synchronized void onTaskFinished(String page) {
        activityDepth--;
    }

    synchronized boolean isActivityIdle() {
        return activityIdle;
    }

    synchronized String getCurrentPage() {
        return currentPage;
    }

    synchronized int getActivityDepth() {
        return activityDepth;
    }

    // Sends the heartbeat of the page in front (ContextTask) every startDelay seconds.
    void scheduleStart(Context context) {
        if (startDelay > 0) {
            // Multiplying by 1000L keeps the product in long, so the default of 60 seconds becomes
            // a 60000 ms delay.
            new Handler(Looper.getMainLooper()).postDelayed(new ContextTask(this, context), startDelay * 1000L);
        }
    }

    void sendEvent(Context context, String name, String value, boolean force, boolean immediate, int interval) {
        sendRequest(context, name, value, force, immediate, interval, "", "");
    }

    // force sends before the server's reply has come; else the event waits for it.
    void sendRequest(Context context, String name, String value, boolean force, boolean immediate, int interval,
                     String timestamp, String sessionId) {
        // The lock covers only the checks and queueing; the network thread starts after it is
        // released.
        synchronized (this) {
            // Blocked names are dropped, not queued, so they are never sent later.
            if (!sendEnabled || blockedEvents.contains(name)) {
                return;
            }
            if (!force && !initialized) {
                allowedEvents.add(new String[]{name, value});
                return;
            }
        }
        RetryRequester requester = new RetryRequester(this, this, context, name, value, timestamp, sessionId);
        requester.configureRetry(immediate, interval, interval);
        // Each event gets its own thread, so the caller never waits on the network.
        new Thread(requester::start).start();
    }

    synchronized void flushPendingQueues() {
        // When it returns early the queues are kept for a later call.
        if (!initialized || !flushEnabled) {
            return;
        }
        // With initialized true, sendEvent sends rather than appends, so these loops don't grow
        // the lists they iterate over.
        for (String[] event : allowedEvents) {
            sendEvent(appContext, event[0], event[1], false, sendPriority, sendFlags);
        }
        for (String[] event : trustedEvents) {
            sendEvent(appContext, event[0], event[1], false, sendPriority, sendFlags);
        }
        // The lists are cleared even for events that sendRequest dropped because sending was off
        // or their names are blocked.
        allowedEvents.clear();
        trustedEvents.clear();
    }

    String getUserId(Context context) {
        return PrefValueStore.fetchValue(context);
    }

    String getProcessName(Context context) {
        return Application.getProcessName();
    }

    String getDeviceId(Context context) {
        return softwareInterpreter.scrollCharacterFirm();
    }

    String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes an empty string, so callers never get null.
        return id == null ? "" : id;
    }

    long getElapsedTime() {
        return System.currentTimeMillis() - sessionStart;
    }

    int getSessionNumber() {
        // This is the launch count persisted by softwareInterpreter, while getLaunchCount is this
        // instance's in-memory counter.
        return softwareInterpreter.getLaunchCount();
    }

    synchronized int getLaunchCount() {
        return launchCount;
    }

    synchronized void incrementLaunchCount() {
        launchCount++;
    }

    Map<String, String> getDeviceInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("os_version", Build.VERSION.RELEASE);
        return info;
    }

    boolean parseFlag(String key, JSONObject json) {
        // Returns false when the key is absent.
        return json.optBoolean(key);
    }

    void setStartDelay(int seconds) {
        startDelay = seconds;
    }

    void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    void setCustomTrackEnabled(boolean enabled) {
        customTrackEnabled = enabled;
    }

    void setEventEnabled(boolean enabled) {
        eventEnabled = enabled;
    }

    void setPageTrackingEnabled(boolean enabled) {
        pageTrackingEnabled = enabled;
    }

    void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    void setReportingEnabled(boolean enabled) {
        reportingEnabled = enabled;
    }

    void setSdkEnabled(boolean enabled) {
        sdkEnabled = enabled;
    }

    void setSendEnabled(boolean enabled) {
        sendEnabled = enabled;
    }

    void setFlushEnabled(boolean enabled) {
        flushEnabled = enabled;
    }

    void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    void setReady(boolean ready) {
        this.ready = ready;
    }

    void setSendPriority(int priority) {
        sendPriority = priority != 0;
    }

    void setSendFlags(int flags) {
        sendFlags = flags;
    }

    void setSessionTimeout(int timeout) {
        sessionTimeout = timeout;
    }
}
