/*
 * Runs off the main thread to fetch a user id from its owning Analytics object and, when one comes
 * back, sends a request stamped with the shared static event and check times. When no id comes
 * back it increments the owner's failure counter and schedules another try on the main thread
 * after 200 ms, until the counter passes 3. Owner and context are fixed at construction and used
 * on every run.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class RetryFetchThread extends Thread {
    final Analytics owner;
    final Context context;
    
    RetryFetchThread(Analytics adPrefetch, Context context) {
        this.owner = adPrefetch;
        this.context = context;
    }
    
    @Override
    public void run() {
        String deviceId = this.owner.getUserId(this.context);
        if (deviceId != null) {
            String eventName = StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},( byte) -88);
            // The two static timestamps are set only while still 0, so every later run and retry
            // reuses the first recorded values.
            if (Analytics.lastEventTime == 0) {
                Analytics.lastEventTime = System.currentTimeMillis();
            }
            if (Analytics.lastCheckTime == 0) {
                Analytics.lastCheckTime = this.owner.getElapsedTime();
            }
            Analytics analytics = this.owner;
            Context context = this.context;
            boolean priority = analytics.sendPriority;
            // Appending to a StringBuilder turns each long into its decimal text, for example 1700
            // becomes "1700".
            StringBuilder timestamp = new StringBuilder();
            timestamp.append(Analytics.lastEventTime);
            StringBuilder elapsedTime = new StringBuilder();
            elapsedTime.append(Analytics.lastCheckTime);
            analytics.sendRequest(context, eventName, deviceId, true, priority, 0, timestamp.toString(), elapsedTime.toString());
        } else {
            // The counter is raised before the limit check: if it starts at 0, failures 1 to 3
            // schedule a retry and the fourth logs an error and stops.
            this.owner.lastErrorCode++;
            Logger.logInfo(StringDecoder.decodeKeyFirst((byte) -88, new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -88) + this.owner.lastErrorCode);
            if (this.owner.lastErrorCode > 3) {
                Logger.logError(StringDecoder.decodeKeyFirst((byte) -88, new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},( byte) -88, new byte[]{}) + this.owner.lastErrorCode);
                return;
            }
            // Wraps this thread in a DeferredCall posted to the main looper 200 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredCall(this), 200L);
        }
    }
}
