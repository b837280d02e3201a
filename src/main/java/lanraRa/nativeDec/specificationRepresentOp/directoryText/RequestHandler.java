/*
 * Sends one HTTP request through OkHttp and retries it after a failure, following a policy set on
 * the instance. send picks one of two paths: a form-encoded post built from the JSON payload, or a
 * plain GET. Both paths run on a client derived from the session's httpClient and hand the call to
 * a RequestCallback. scheduleRetry, which both build paths call on an exception, raises
 * attemptCount and resends after a delay. Once attemptCount passes session.refreshCount, it hands
 * the tag and error message to AdController.showMessage instead. applyServerConfig copies up to
 * three integer settings from a server JSON object into the listener.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import android.content.Context;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;

import crypto.StringDecoder;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * One instance holds a single request and its retry state. attemptCount is never reset, so reusing
 * an instance for a second send continues counting from the earlier failures.
 */
public class RequestHandler
{
    /**
     * Target address, used unchanged as the request URL on both paths.
     */
    private String url;
    String tag;
    /**
     * JSON object text. On the form path each top-level key becomes one form field; on the GET
     * path it is only logged.
     */
    private String payload;
    /**
     * Compared with a StringDecoder result in send to choose between the form post and the GET
     * path.
     */
    String method;
    /**
     * Receives a counter bump on each failure and the values applied by applyServerConfig.
     */
    private overIter listener;
    private Context ctx;
    /**
     * Failed attempts seen so far, raised once per scheduleRetry call, including the recursive
     * call made when scheduleRetry itself throws.
     */
    private int attemptCount = 0;
    /**
     * When true, retries up to session.refreshCount wait a fixed baseDelaySeconds instead of the
     * growing delay.
     */
    private boolean retryImmediately = false;
    private int baseDelaySeconds = 0;
    private int backoffStepSeconds = 0;
    /**
     * Construction time in milliseconds as a decimal string, set by updateTimestamp.
     */
    private String timestamp = "";
    /**
     * Sets only the connect timeout; read and write timeouts come from the session's client. Stays
     * 30 unless the constructor gets a positive value.
     */
    private long timeoutSeconds = 30;



/**
 * Session whose httpClient, refreshCount and context this handler reads. A client created here is
 * stored back on it.
 */
final overIter session;

    public RequestHandler(overIter operationSession, overIter listener, Context ctx,
                          String url, String payload, long timeoutSec, String tag, String method) {

        this.session = operationSession;

        this.url = url;
        this.tag = tag;
        this.payload = payload;
        this.method = method;
        this.listener = listener;
        this.ctx = ctx;



        // A timeout of zero or below keeps the 30-second default, so -1 still yields a 30-second
        // connect timeout.
        if (timeoutSec > 0) {
            this.timeoutSeconds = timeoutSec;


        }


        updateTimestamp();

    }

    /**
     * Builds a form-encoded body from the payload and enqueues the call asynchronously, so the
     * method returns before any response arrives.
     */
    private void postForm() {
        try
        {

            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}));
            // Captured before enqueueing, passed to RequestCallback and added to each log line to
            // tie them to this attempt.
            long threadIdBeforHttpCall = Thread.currentThread().getId();





            // The client is created lazily and stored on the session, so later calls through the
            // same session reuse it.
            if (session.httpClient == null) {
                session.httpClient = new OkHttpClient();
            }

            // OkHttp's newBuilder shares the base client's connection pool and dispatcher while
            // overriding the connect timeout for this call only.
            OkHttpClient cli2 =
                    session.httpClient.newBuilder()
                            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .build();

            FormBody.Builder formBody = new FormBody.Builder();

            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) + threadIdBeforHttpCall + StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}));
            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) +
                    threadIdBeforHttpCall + StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}) + timeoutSeconds);
            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) +
                    threadIdBeforHttpCall + StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}) + tag);
            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) +
                    threadIdBeforHttpCall + StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}) + payload);


            // This separate try keeps a malformed payload from aborting the request. The error is
            // logged and the call still goes out with whatever fields were added, or none if
            // parsing failed.
            try
            {
                JSONObject postVar = new JSONObject(payload);

                for (Iterator iterator = postVar.keys(); iterator.hasNext(); )
                {
                    String key = (String) iterator.next();
                    System.out.println(key);
                    Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF))
                            + threadIdBeforHttpCall + StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) +key+StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}) +postVar.getString(key));

                    // If getString throws partway through, the fields added before it stay in the
                    // body.
                    formBody.add(key, postVar.getString(key));
                }
            }
            catch (Exception e)
            {
                Logger.logError(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), e.getMessage());
            }

            FormBody formBodyBuilder = formBody.build();

            String baseString1=url;


            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) + threadIdBeforHttpCall + StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}) + url);


            Request request = new Request.Builder()
                    .url(baseString1)
                    .post(formBodyBuilder)
                    .build();

            // RequestCallback receives this handler together with the captured thread id.
            cli2.newCall(request).enqueue(new RequestCallback(this, threadIdBeforHttpCall));

        }
        catch (Exception e)
        {
            // A null exception message is logged as an empty string.
            Logger.logError(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), e.getMessage() == null ? "" : e.getMessage());

            // Any failure before the call is enqueued goes straight into the retry path on the
            // calling thread, which may sleep there.
            this.scheduleRetry(this.method, e.getMessage());
        }
    }



    /**
     * Called once, from the constructor.
     */
    private void updateTimestamp() {

        this.timestamp = "" + System.currentTimeMillis();
    }

    /**
     * Same flow as postForm without a body, so the payload is only logged and the request goes to
     * url unchanged.
     */
    private void sendGet() {
        try {
            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}));
            long threadId = Thread.currentThread().getId();





            if (session.httpClient == null) {
                session.httpClient = new OkHttpClient();
            }

            OkHttpClient cli2 =
                    session.httpClient.newBuilder()
                            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .build();


            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) + threadId + StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}));
            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) + threadId + StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}) + timeoutSeconds);
            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) + threadId + StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}) + tag);
            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) + threadId + StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}) + payload);



            String baseString1=url;


            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}) + url);


            Request request = new Request.Builder()
                    .url(baseString1)
                    .build();


            cli2.newCall(request).enqueue(new RequestCallback(this,threadId));

        }
        catch (Exception e)
        {
            Logger.logError(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), e.getMessage() == null ? "" : e.getMessage());



            // As on the form path, a build failure such as an invalid url goes to scheduleRetry.
            this.scheduleRetry(this.method, e.getMessage());
        }
    }


 /**
  * Runs the first attempt on the caller's thread up to the point of enqueueing.
  */
 final void send()
    {
        // The method string must equal the StringDecoder result exactly; any other value, null
        // included, takes the GET path.
        if (StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}).equals(this.method)) {
            postForm();
        } else {

            sendGet();

        }
    }

    /**
     * Counts a failure, then either resends after a delay or, once attemptCount exceeds
     * session.refreshCount, reports the failure and stops. Sleeping and resending happen on the
     * calling thread. A resend that fails before enqueueing calls back into this method, so
     * retries can nest on the stack.
     */
    final void scheduleRetry(final String method, String message)
    {

        {

            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)));
            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}) + attemptCount);
            Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}) + retryImmediately);
            try
            {

                // A null or empty message becomes "" so the failure report always carries a
                // string.
                if (TextUtils.isEmpty(message))
                {
                    message = "";
                }
                attemptCount++;

                // The listener is told about every failure, including the one that ends retrying.
                this.listener.incrementOpenCount();

                // With immediate retry enabled the delay is constant. For example,
                // baseDelaySeconds 2 gives 2000 ms before each resend while attemptCount runs from
                // 1 up to refreshCount.
                if(retryImmediately && attemptCount <= session.refreshCount)
                {

                    long sleepDurationilli = baseDelaySeconds * 1000;


                    // This blocks the thread that reported the failure. An interruption lands in
                    // the outer catch and counts as another failure.
                    Thread.sleep(sleepDurationilli);


                    if (StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}).equals(method)) {
                        this.postForm();
                    } else {
                        this.sendGet();
                    }

                    return;
                }


                // Reached when immediate retry is off or the limit is passed. With refreshCount 3,
                // base 2 and step 3, attempts 1, 2 and 3 wait 2000, 5000 and 8000 ms, and attempt
                // 4 reports and stops. With refreshCount 0, the first failure is reported without
                // any resend.
                if ((attemptCount > session.refreshCount))
                {

                    Logger.logFatal(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}) + attemptCount);

                    try {
                        // The report holds two entries, the tag and the message, and is passed to
                        // AdController.showMessage as JSON text.
                        JSONObject jo = new JSONObject();
                        jo.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), tag);
                        jo.put(StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}),  message);
                        String data_form= jo.toString();
                        Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}) + data_form );
                        AdController.showMessage(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)),data_form);
                    }
                    catch (Exception e)
                    {
                        // A failure while building or sending the report is only logged; retrying
                        // still ends.
                        Logger.logError(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)),e.getMessage());
                    }

                    // Don't retry again. All trials are exhausted.
                    return;
                }
                else
                {

                    // Linear backoff: base delay plus one step per previous attempt
                    Thread.sleep((baseDelaySeconds + ((attemptCount - 1) * backoffStepSeconds)) * 1000);

                    // Retry
                    if (StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}).equals(method)) {
                        this.postForm();
                    } else {
                        this.sendGet();
                    }
                }


            }
            catch (Exception e)
            {
                // Exceptions here, including an interrupted sleep, count as one more failure
                // through a recursive call. The recursion ends once attemptCount exceeds the
                // limit.
                Logger.logError(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), e.getMessage() != null ? e.getMessage() : "");
                this.scheduleRetry(method, e.getMessage());
            }
        }
    }

    /**
     * Applies up to three integer settings from the server response, each only when its key is
     * present. A value that cannot be read as a number yields 0 through optInt.
     */
    final void applyServerConfig(JSONObject oj) {
        try {
            // Each null check returns early with an error log, leaving all settings unchanged.
            if (oj == null) {
                Logger.logError(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}));
                return;
            }

            if (this.listener == null) {
                Logger.logError(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeAlt(new byte[]{},(byte) ( 0x7 & 0xFF),new byte[]{}));
                return;
            }
            // The session's context must be set, even though the values go to the listener.
            if(this.session.context==null){
                Logger.logError(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)));
                return;
            }

            if (oj.has(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)))) {
                int offlineAdRetryCount = oj.optInt(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)));
                Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) + offlineAdRetryCount);

                // Keys are handled in a fixed order. If a setter throws, the settings after it are
                // skipped while those already applied stay.
                this.listener.setConfigRetryCount(offlineAdRetryCount);
            }
            if (oj.has(StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}))) {
                int displayInterval = oj.optInt(StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}));
                Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decodeSwapped((byte) ( 0x7 & 0xFF),new byte[]{},new byte[]{}) + displayInterval);

                this.listener.setDisplayInterval(displayInterval);
            }
            if (oj.has(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)))) {
                int offlineAdRefreshCount = oj.optInt(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)));
                Logger.logInfo(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)) + offlineAdRefreshCount);

                this.listener.setRefreshCount(offlineAdRefreshCount);
            }
        } catch (Exception e) {
            // A null message is logged as an empty string.
            Logger.logError(StringDecoder.decode(new byte[]{},new byte[]{},(byte) ( 0x7 & 0xFF)), e.getMessage() != null && e.getMessage() != null && e.getMessage() != null ? e.getMessage() : "");
        }
    }




    /**
     * Affects only failures handled after this call. With the defaults false, 0 and 0, every retry
     * up to the limit is sent without delay.
     */
    public void setRetryPolicy(boolean retryImmediately, int baseDelaySeconds, int backoffStepSeconds)
    {
        this.retryImmediately = retryImmediately;
        this.baseDelaySeconds = baseDelaySeconds;
        this.backoffStepSeconds = backoffStepSeconds;
    }

   }
