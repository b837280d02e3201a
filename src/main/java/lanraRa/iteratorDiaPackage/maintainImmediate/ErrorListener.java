package lanraRa.iteratorDiaPackage.maintainImmediate;

import crypto.StringDecoder;

import lanraRa.iteratorDiaPackage.cache.LogFacade;
import lanraRa.nativeDec.specificationRepresentOp.suspendInitializeFor.ProgressListener;

class ErrorListener implements ProgressListener {

    @Override
    public void onProgress(String error) {
        LogFacade.logInfo(StringDecoder.decodeString((byte)-32,new byte[]{},new byte[]{}), StringDecoder.decodeString((byte)-32,new byte[]{},new byte[]{}));

        AdRegistry.reportLoadErrors();
    }
}
