/*
 * Fetches remote settings for an Android analytics component with an OkHttp form POST and applies
 * the reply. Each constructor fills the session fields through initSession. start sends the first
 * request, and sendRequest builds a form from device details, the session fields and the retry
 * count, then enqueues it with a callback that holds this requester. handleResponse parses the
 * JSON reply and, when its status matches, pushes flags, integer settings and event lists into the
 * shared state and handler objects, then marks the state initialized and flushes its pending
 * queues. retry waits a fixed or linearly growing number of seconds and sends again, stopping once
 * the count passes state.sessionTimeout.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import android.content.Context;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one request's session fields and retry settings, while the HTTP client, event sets and
 * flags live on state, so several requesters built on one state object act on the same
 * collections.
 */
public class RetryRequester {

    /**
     * Shared object whose httpClient, event sets, flags and initialized marker are read and
     * changed here; it must be non-null, because every constructor calls its getDeviceId through
     * initSession.
     */
    final Analytics state;

    /**
     * Number of retry calls so far; start does not bump it, so the first request sends 0, and the
     * current value goes out as a form field on every attempt.
     */
    private int retryCount = 0;
    /**
     * When true, every retry waits only initialDelay seconds instead of the growing delay.
     */
    private boolean immediate = false;
    /**
     * Seconds to wait before a retry; it stays zero until configureRetry sets it, so retries then
     * follow each other with no pause.
     */
    private int initialDelay = 0;
    /**
     * Seconds added for each further retry in the linear wait; e.g. initialDelay 2 and delayStep 3
     * give waits of 2, 5 and 8 seconds.
     */
    private int delayStep = 0;

    /**
     * The session fields below are filled once by initSession and sent on every attempt, so a
     * retry reuses the same session id and timestamp.
     */
    private String deviceId = "";
    private String channelId = "";
    private String sessionId = "";
    private String userId = "";
    private String deviceModel = "";
    private String timestamp = "";
    /**
     * Stays empty for the constructors without an extraParam argument, but it is still sent as a
     * form field.
     */
    private String extraParam = "";
    /**
     * Receives setter calls from the response handlers and supplies the process name, counters and
     * device info; it must be non-null when a constructor runs, since initSession calls it at
     * once.
     */
    private Analytics handler;
    private Context context;
    private String url;
    private String tag;

    /**
     * Takes no extraParam, and passes empty strings so initSession generates the timestamp and
     * session id.
     */
    public RetryRequester(Analytics state,
                          Analytics listener,
                          Context context,
                          String url,
                          String tag) {
        this.state = state;
        this.handler = listener;
        this.context = context;
        this.url = url;
        this.tag = tag;
        // Must come after handler, state and context are assigned, because initSession reads all
        // three.
        initSession("", "");
    }

    final void start() {
        sendRequest();
    }

    /**
     * Refreshes state.knownEvents from one array in the reply and, when reporting is disabled,
     * empties state.allowedEvents; a null reply, handler, context or set ends it early with only a
     * log line.
     */
    private void applyServerLists(JSONObject json) {

        try {

            if (json == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}));
                return;
            }

            if (handler == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}));
                return;
            }

            if (state.appContext == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));
                return;
            }

            if (state.allowedEvents == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}));
                return;
            }

            if (state.knownEvents == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));
                return;
            }

            // The method goes on after this clear, so a reply that finds reporting off leaves
            // allowedEvents empty while knownEvents is still rebuilt below.
            if (!state.reportingEnabled) {
                Logger.logFatal(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));
                state.allowedEvents.clear();
            }

            if (json.has(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}))) {
                Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));

                // The set is cleared before the array is read, so a value that is not an array, or
                // an element that is not a string, throws into the catch and leaves knownEvents
                // empty or partly filled.
                state.knownEvents.clear();
                JSONArray value = json.optJSONArray(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}));

                for (int i = 0; i < value.length(); i++) {
                    String str = (String) value.get(i);
                    Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A) + str);

                    if (!state.knownEvents.contains(str.trim())) {
                        state.knownEvents.add(str);
                    }
                }
            }


        } catch (Exception ignore) {
            // Any failure is logged with its message, or an empty suffix when the message is null,
            // and is not rethrown, so handleResponse goes on with its next step.
            Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}) + (ignore.getMessage() == null ? "" : ignore.getMessage()));
        }
    }

    /**
     * Fills the session fields once per instance; TextUtils.isEmpty also matches null, so a null
     * or empty sessionId or timestamp is replaced by the handler's elapsed time or the current
     * epoch milliseconds, as a string.
     */
    private void initSession(String timestamp, String sessionId) {
        // deviceId holds the handler's process name and channelId the state's device id, and both
        // stay fixed for the life of this requester.
        this.deviceId = handler.getProcessName(context);
        this.channelId = state.getDeviceId(context);

        if (!TextUtils.isEmpty(sessionId)) {
            this.sessionId = sessionId;
        } else {
            this.sessionId = "" + handler.getElapsedTime();
        }

        // Both counters are read once here and turned into strings, so every later attempt sends
        // these same values.
        this.userId = "" + handler.getActivityDepth();
        this.deviceModel = "" + handler.getSessionNumber();

        if (!TextUtils.isEmpty(timestamp)) {
            this.timestamp = timestamp;
        } else {
            this.timestamp = "" + System.currentTimeMillis();
        }
    }

    /**
     * Mirrors applyServerLists for state.blockedEvents: it rebuilds that set from one array in the
     * reply and empties state.trustedEvents when state.sdkEnabled is false.
     */
    private void applyBlockList(JSONObject json) {

        try {
            if (json == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));
                return;
            }


            if (state.trustedEvents == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}));
                return;
            }

            if (state.blockedEvents == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}));
                return;
            }

            // trustedEvents is cleared and the method continues, so one call can both empty the
            // trusted set and rebuild the blocked set.
            if (!state.sdkEnabled) {
                Logger.logFatal(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}));
                state.trustedEvents.clear();
            }

            if (json.has(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}))) {
                Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}));

                // Cleared before reading, so a malformed array leaves blockedEvents empty or
                // partly filled once the catch logs the error.
                state.blockedEvents.clear();
                JSONArray value = json.optJSONArray(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}));

                for (int i = 0; i < value.length(); i++) {
                    String str = (String) value.get(i);
                    Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A) + str);

                    if (!state.blockedEvents.contains(str.trim())) {
                        state.blockedEvents.add(str);
                    }
                }
            }


        } catch (Exception ignore) {
            Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + (ignore.getMessage() == null ? "" : ignore.getMessage()));
        }
    }

    /**
     * Copies up to eleven on/off switches from the reply into the handler; each is set only when
     * its key is present, so an absent key leaves that handler setting untouched.
     */
    private void applyConfigCommands(JSONObject json) {

        try {
            if (json == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}));
                return;
            }

            if (this.handler == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}));
                return;
            }

            if (json.has(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}))) {
                // parseFlag gets the key and the whole object and turns that entry into the
                // boolean handed to the setter.
                handler.setTrackingEnabled(handler.parseFlag(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}), json));
            }
            if (json.has(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}))) {
                handler.setCustomTrackEnabled(handler.parseFlag(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}), json));
            }
            if (json.has(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A))) {
                handler.setEventEnabled(handler.parseFlag(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A), json));
            }
            if (json.has(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A))) {
                handler.setPageTrackingEnabled(handler.parseFlag(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A), json));
            }
            if (json.has(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}))) {
                handler.setDebugEnabled(handler.parseFlag(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}), json));
            }
            if (json.has(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}))) {
                handler.setReportingEnabled(handler.parseFlag(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}), json));
            }
            if (json.has(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}))) {
                handler.setSdkEnabled(handler.parseFlag(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}), json));
            }
            if (json.has(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A))) {
                handler.setSendEnabled(handler.parseFlag(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A), json));
            }
            if (json.has(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}))) {
                handler.setFlushEnabled(handler.parseFlag(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}), json));
            }
            if (json.has(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}))) {
                handler.setReportEnabled(handler.parseFlag(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}), json));
            }
            if (json.has(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A))) {
                handler.setReady(handler.parseFlag(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A), json));
            }


        } catch (Exception ignore) {
            // One shared catch covers all switches, so a failure stops the rest and the keys
            // checked after it keep their old values.
            Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    ignore.getMessage() == null ? "" : ignore.getMessage());
        }
    }

    /**
     * Handles one reply body under this object's lock. It returns true when the body is JSON with
     * a status key, whether or not the status is accepted, and false when that key is missing or
     * parsing throws.
     */
    final boolean handleResponse(String response) {

        Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A) + response);

        // The lock keeps two replies handled by this same requester from rewriting the shared sets
        // and flags at the same time.
        synchronized (this) {

            try {
                JSONObject responseJson = new JSONObject(response);
                if (responseJson.has(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}))) {
                    String status = responseJson.optString(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}));

                    // A status other than the expected value is logged as fatal and still returns
                    // true, with no settings applied and state.initialized left unchanged.
                    if (!StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}).equals((status))) {
                        Logger.logFatal(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}));
                        return true;
                    } else {
                        if (responseJson.has(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A))) {
                            int delay = responseJson.optInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));
                            Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}) + delay);
                            // The delay is read with optInt, so a value that cannot be read as a
                            // number reaches the handler as 0.
                            handler.setStartDelay(delay);
                        }

                        // Each apply step catches its own exceptions, so a problem in one does not
                        // stop the later steps or the initialized flag below.
                        applyConfigCommands(responseJson);

                        applyIntSettings(responseJson);

                        applyServerLists(responseJson);

                        applyBlockList(responseJson);

                        // Set only on an accepted status and after all four apply steps, so
                        // flushPendingQueues runs with the new lists and flags already in place.
                        state.initialized = true;
                        state.flushPendingQueues();
                        return true;
                    }
                } else {
                    Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                            StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + response);
                    // A reply with no status key returns false, unlike a rejected status.
                    return false;
                }
            } catch (Exception ignore) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        ignore.getMessage() == null ? "" : ignore.getMessage());
                return false;
            }
        }
    }

    /**
     * Counts one more attempt and bumps the handler's launch count, then either waits and resends
     * or gives up once retryCount exceeds state.sessionTimeout. The sleep blocks the calling
     * thread for the whole wait.
     */
    final void retry() {
        try {
            retryCount += 1;

            handler.incrementLaunchCount();

            // Immediate mode waits initialDelay seconds each time; e.g. with initialDelay 2 and
            // sessionTimeout 3, calls one to three each sleep 2 seconds and the fourth stops at
            // the limit check below.
            if (immediate && retryCount <= state.sessionTimeout) {
                Thread.sleep(initialDelay * 1000);
                sendRequest();
                return;
            }

            // Both modes end here once the cap is passed; it returns without sending, so no
            // further attempt starts from this call.
            if (retryCount > state.sessionTimeout) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}) + retryCount);
                return;
            }

            // Linear backoff: each further attempt waits delayStep seconds longer
            int delay = initialDelay + ((retryCount - 1) * delayStep);
            // Worked example: initialDelay 2 and delayStep 3 make retry 1 sleep 2 s, retry 2 sleep
            // 5 s and retry 3 sleep 8 s; the product with 1000 is in int milliseconds.
            Thread.sleep(delay * 1000);

            sendRequest();
        } catch (Exception ignore) {
            // Any failure here, including an interrupted sleep, is logged and handled by calling
            // retry again, which increments retryCount once more.
            Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    ignore.getMessage() == null ? "" : ignore.getMessage());
            retry();
        }
    }

    /**
     * Builds and enqueues one attempt and returns before the reply arrives; the reply goes to a
     * callback that holds this requester and the sending thread's id. Any exception while building
     * leads to retry.
     */
    private void sendRequest() {

        try {
            long threadId = Thread.currentThread().getId();

            // The client is created lazily on the shared state, so every requester using that
            // state reuses the same OkHttpClient after the first send.
            if (state.httpClient == null) {
                state.httpClient = new OkHttpClient();
            }

            FormBody.Builder formBuilder = new FormBody.Builder();

            Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + threadId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));
            Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + threadId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A) + url);
            Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + threadId + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}) + tag);
            Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + threadId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A) + timestamp);
            Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + threadId + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}) + sessionId);
            Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + threadId + StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + state.getAndroidId(state.appContext));

            // Device info entries go into the form first; a null value is logged by key and left
            // out, while a key or value that is not a String throws ClassCastException into the
            // catch and so triggers a retry.
            Map deviceInfo = handler.getDeviceInfo();
            if (deviceInfo != null) {
                Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + deviceInfo.toString());

                for (String key : (Set<String>) deviceInfo.keySet()) {

                    String value = (String) deviceInfo.get(key);
                    if (value != null) {
                        formBuilder.add(key, value);
                    } else {
                        Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}) + key + StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}));
                    }
                }
            }

            // The session fields, Android id, retry count, launch count, screen resolution, url,
            // tag and extraParam follow; FormBody keeps entries in the order they are added.
            formBuilder.add(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}), deviceId);
            formBuilder.add(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}), channelId);
            formBuilder.add(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A), sessionId);
            formBuilder.add(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A), userId);
            formBuilder.add(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}), deviceModel);
            formBuilder.add(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A), timestamp);
            formBuilder.add(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}),
                    state.getAndroidId(state.appContext));
            // Sent as it stands, so the server can tell a first attempt (0) from later ones (1, 2,
            // ...).
            formBuilder.add(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}), "" + retryCount);
            formBuilder.add(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}),
                    "" + handler.getLaunchCount());
            formBuilder.add(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}),
                    softwareInterpreter.getScreenResolution(context));

            formBuilder.add(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}), url);
            formBuilder.add(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}), tag);
            formBuilder.add(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A), extraParam);

            FormBody requestBody = formBuilder.build();

            // The endpoint comes from softwareInterpreter.overheadExceptionEscape with a decoded
            // key and the app context, not from the url field, which is only sent as form data.
            String requestUrl = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}), state.appContext);

            // A null or empty endpoint becomes an empty string, which OkHttp's Request.Builder
            // rejects with an exception that lands in the catch and triggers retry.
            if (TextUtils.isEmpty(requestUrl)) {
                requestUrl = "";
            }

            Request request = new Request.Builder().url(requestUrl).post(requestBody).build();

            // enqueue runs the call on OkHttp's dispatcher threads, so the id passed along is that
            // of the thread that built the request, not of the thread that runs the callback.
            state.httpClient.newCall(request).enqueue(new ChapterDownloadCallback(this, threadId));

        } catch (Exception ignore) {
            Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    ignore.getMessage() == null ? "" : ignore.getMessage());
            retry();
        }
    }

    /**
     * Reads up to three integer settings from the reply and hands them to the handler as a send
     * priority, send flags and a session timeout, each only when its key is present.
     */
    private void applyIntSettings(JSONObject json) {

        try {

            if (json == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}));
                return;
            }

            if (handler == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}));
                return;
            }

            if (state.appContext == null) {
                Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));
                return;
            }

            if (json.has(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A))) {

                // optInt turns a value that cannot be read as a number into 0, which is passed on
                // unchanged.
                int priority = json.optInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));
                Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A) + priority);

                handler.setSendPriority(priority);
            }

            if (json.has(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}))) {

                int val = json.optInt(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3A, new byte[]{}));
                Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A) + val);

                handler.setSendFlags(val);
            }

            if (json.has(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A))) {
                int sessionTimeout = json.optInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A));

                Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                        StringDecoder.decodeKeyFirst((byte) 0x3A, new byte[]{}, new byte[]{}) + sessionTimeout);

                // This goes to the handler, while retry compares retryCount with
                // state.sessionTimeout, so it changes the retry cap only if that call updates
                // state.
                handler.setSessionTimeout(sessionTimeout);

            }
        } catch (Exception ignore) {
            Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3A),
                    (ignore.getMessage() != null && ignore.getMessage() != null && ignore.getMessage() != null ? ignore.getMessage() : ""));
        }
    }

    /**
     * Sets the timing that retry reads; call it before start so even the first retry uses these
     * values. Both intervals are in seconds, e.g. (false, 1, 2) gives waits of 1, 3 and 5 seconds.
     */
    public void configureRetry(boolean retryNow, int startInterval, int nextIntervalRatio) {
        this.immediate = retryNow;
        this.initialDelay = startInterval;
        this.delayStep = nextIntervalRatio;
    }

    /**
     * Like the first constructor, but also stores extraParam, which is then sent with every
     * attempt.
     */
    public RetryRequester(Analytics state,
                          Analytics listener,
                          Context context,
                          String url,
                          String extraParam, String tag) {
        this.state = state;
        this.extraParam = extraParam;
        this.handler = listener;
        this.context = context;
        this.url = url;
        this.tag = tag;
        initSession("", "");
    }


    /**
     * Lets the caller fix the timestamp and session id; either one passed null or empty is
     * generated by initSession instead.
     */
    public RetryRequester(Analytics state,
                          Analytics listener,
                          Context context,
                          String url,
                          String extraParam, String tag, String timestamp, String sessionId) {
        this.state = state;
        this.extraParam = extraParam;
        this.handler = listener;
        this.context = context;
        this.url = url;
        this.tag = tag;
        initSession(timestamp, sessionId);
    }

    /**
     * Caller-supplied timestamp and session id without extraParam, which then stays empty.
     */
    public RetryRequester(Analytics state,
                          Analytics listener,
                          Context context,
                          String url,
                          String tag,
                          String timestamp,
                          String sessionId) {
        this.state = state;
        this.handler = listener;
        this.context = context;
        this.url = url;
        this.tag = tag;
        initSession(timestamp, sessionId);
    }
}
