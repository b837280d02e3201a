/*
 * Runs one periodic step of page tracking for an Analytics owner. When both owner tracking flags
 * are on and the owner reports the activity as not idle, it sends one event for the owner's
 * current page; otherwise it only logs or does nothing. It then calls owner.scheduleStart(context)
 * to queue the next run, which keeps the cycle going.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import android.content.Context;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ContextTask implements Runnable {
    final Analytics owner;

    final Context context;

    ContextTask(Analytics owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // If either flag is false, nothing is logged or sent on this run, but the reschedule
            // below still happens.
            if (owner.pageTrackingEnabled && owner.trackingEnabled) {
                if (!owner.isActivityIdle()) {
                    Logger.logInfo(StringDecoder.decrypt(new byte[]{}, (byte) 0xA7, new byte[]{}), StringDecoder.decrypt(new byte[]{}, (byte) 0xA7, new byte[]{}));
                    String pageName = owner.getCurrentPage();
                    String eventName = StringDecoder.decode((byte) 0xA7, new byte[]{}, new byte[]{});
                    // Priority and flags are read from the owner at run time, so changing them
                    // affects the next scheduled run.
                    owner.sendEvent(context, eventName, pageName, false, owner.sendPriority, owner.sendFlags);
                } else {
                    Logger.logInfo(StringDecoder.decrypt(new byte[]{}, (byte) 0xA7, new byte[]{}), StringDecoder.decrypt(new byte[]{}, (byte) 0xA7, new byte[]{}));
                }
            }
        } catch (Exception e) {
            // Catching every Exception here ensures scheduleStart is still reached; a null message
            // is logged as empty text.
            Logger.logError(StringDecoder.decrypt(new byte[]{}, (byte) 0xA7, new byte[]{}), e.getMessage() == null ? "" : e.getMessage());
        }
        // Reschedule whether or not the event was sent
        owner.scheduleStart(context);
    }
}
