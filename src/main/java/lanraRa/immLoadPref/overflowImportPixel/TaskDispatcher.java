/*
 * Runnable that, for its target, logs an error-level message with the target appended. It then
 * reports the page end to ListenerDispatcher.onPageEnded and sends a custom analytics event
 * carrying a decoded value.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

import crypto.StringDecoder;

class TaskDispatcher implements Runnable {
    final String target;

    TaskDispatcher(String target) {
        this.target = target;
    }

    @Override
    public void run() {
        Logger.logError(StringDecoder.decodeThirdKey(
                         new byte[]{},
                         new byte[]{},
                        (byte) 0x3F ),
                        StringDecoder.decodeThirdKey(
                         new byte[]{},
                         new byte[]{},
                        (byte) 0x3F ) + target );
        // This call is outside any try, so if it throws, the analytics event below is skipped and
        // the exception leaves run.
        ListenerDispatcher.onPageEnded(target);
        // Only analytics failures are caught and logged here; they cannot undo the dispatcher call
        // made above.
        try {
            Analytics.sendCustomEvent(target, 
                                  StringDecoder.decodeThirdKey(
                                     new byte[]{},
                                     new byte[]{},
                                    (byte) 0x3F ));
        } catch (Exception e) {
            Logger.logError(
                    StringDecoder.decodeFirstKey(
                        (byte) 0x3F,
                         new byte[]{},
                         new byte[]{} ),
                    e.getMessage()
            );
        }
    }
}
