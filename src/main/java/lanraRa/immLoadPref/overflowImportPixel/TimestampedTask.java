/*
 * Runnable that stores the current time for its target in serializationReProject.lastTimes, sends
 * a custom analytics event carrying a time, and then reports the target to
 * ListenerDispatcher.onPageChanged.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

import crypto.StringDecoder;

class TimestampedTask implements Runnable {
    final String target;

    TimestampedTask(String target) {
        this.target = target;
    }

    @Override
    public void run() {
        // ElapsedTimeReporter later subtracts this stored start from the clock; writing it first
        // keeps it stored even if analytics fails.
        serializationReProject.lastTimes.put(target, System.currentTimeMillis());
        try {
            // The clock is read again here, so the sent time can be slightly later than the stored
            // one.
            Analytics.sendCustomEvent(target, 
                                  StringDecoder.decodeThirdKey(
                                     new byte[]{},
                                     new byte[]{},
                                    (byte) 0x3E ) + System.currentTimeMillis());
        } catch (Exception e) {
            Logger.logError(
                    StringDecoder.decodeSecondKey(
                         new byte[]{},
                        (byte) 0x3E,
                         new byte[]{} ),
                    e.getMessage()
            );
        }
        ListenerDispatcher.onPageChanged(target);
    }
}
