package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ShowDialogTask implements Runnable {
    @Override
    public void run() {
        raLiFor.ensureDialog();
        if (raLiFor.dialogBuilder != null) {
            Logger.logWarn(raLiFor.class.getName(), StringDecoder.unmask(new byte[0], (byte) -115, new byte[0]));
            raLiFor.dialogBuilder.show();
            raLiFor.firstCall = true;
        }
    }
}
