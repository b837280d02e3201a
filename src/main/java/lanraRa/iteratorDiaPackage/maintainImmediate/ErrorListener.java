/*
 * Progress callback that ignores the text it receives, logs a fixed message and then has
 * cursorDebCo report its load errors.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import crypto.StringDecoder;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.suspendInitializeFor.ProgressListener;

class ErrorListener implements ProgressListener {

    @Override
    public void onProgress(String error) {
        Logger.logInfo(StringDecoder.decodeString((byte)-32,new byte[]{},new byte[]{}), StringDecoder.decodeString((byte)-32,new byte[]{},new byte[]{}));

        cursorDebCo.reportLoadErrors();
    }
}
