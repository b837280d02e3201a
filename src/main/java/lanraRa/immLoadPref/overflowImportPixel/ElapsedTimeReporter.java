/*
 * Runnable that works out how long ago a start time was stored for its target in the shared
 * serializationReProject.lastTimes table. It sends that duration as a custom analytics event and
 * then passes it to ListenerDispatcher.onDurationEvent. It reads the value TimestampedTask stores,
 * so that task must run first for the same target.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

import crypto.StringDecoder;

class ElapsedTimeReporter implements Runnable {
    final String target;

    ElapsedTimeReporter(String target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            // If no start time is stored for the target, longValue fails on the missing value; the
            // outer catch logs this and no duration is dispatched.
            long start = serializationReProject.lastTimes.get(target).longValue();
            // A start of zero or less gives -1 as the duration; otherwise, for example, a start of
            // 1000 and a current time of 4500 give 3500 ms.
            long duration = (start > 0) ? (System.currentTimeMillis() - start) : -1;
            // An analytics failure is caught here, so the dispatcher call below still receives the
            // duration.
            try {
                Analytics.sendCustomEvent(target, 
                                     StringDecoder.decodeThirdKey(
                                         new byte[]{},
                                         new byte[]{},
                                        (byte) 0xF0 ) + duration);
            } catch (Exception e) {
                Logger.logError(
                        StringDecoder.decodeFirstKey(
                            (byte) 0xF0,
                             new byte[]{},
                             new byte[]{} ),
                        e.getMessage()
                );
            }
            ListenerDispatcher.onDurationEvent(target, duration);
        } catch (Exception e) {
            Logger.logError(
                    StringDecoder.decodeFirstKey(
                        (byte) 0xF0,
                         new byte[]{},
                         new byte[]{} ),
                    e.getMessage()
            );
        }
    }
}
