package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class CloseSessionTask implements Runnable {
    @Override
    public void run() {
        Logger.logInfo(StringDecoder.unmask(new byte[0], (byte)44, new byte[0]), StringDecoder.decrypt((byte)44, new byte[0], new byte[0]));
        AdController.refreshOverlay();
    }
}
