/*
 * Runnable that passes one target and an integer timestamp to three receivers in turn: analytics
 * as a custom event, ListenerDispatcher.onValueSet, and EventHub.notifyTextHandler.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;
import lanraRa.nativeDec.specificationRepresentOp.eventhub.EventHub;

import crypto.StringDecoder;

class EventDispatchTask implements Runnable {
    final String target;
    /**
     * Analytics gets this value as its decimal text, while the listener gets the int itself.
     */
    final int timestamp;

    EventDispatchTask(String target, int timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // Each receiver has its own try, so a failure in one is logged and the receivers after it
        // are still notified.
        try {
            Analytics.sendCustomEvent(target, "" + timestamp);
        } catch (Exception e) {
            Logger.logError(
                    StringDecoder.decodeSecondKey(
                         new byte[]{},
                        (byte) 0x3E,
                         new byte[]{} ),
                    e.getMessage());
        }
        try {
            ListenerDispatcher.onValueSet(target, timestamp);
        } catch (Exception e) {
            Logger.logError(
                    StringDecoder.decodeSecondKey(
                         new byte[]{},
                        (byte) 0x3E,
                         new byte[]{} ),
                    e.getMessage());
        }
        try {
            // Only the target reaches this receiver; the timestamp is not passed on.
            EventHub.notifyTextHandler(target);
        } catch (Exception e) {
            Logger.logError(
                    StringDecoder.decodeSecondKey(
                         new byte[]{},
                        (byte) 0x3E,
                         new byte[]{} ),
                    e.getMessage());
        }
    }
}
