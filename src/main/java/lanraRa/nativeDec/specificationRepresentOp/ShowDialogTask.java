package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ShowDialogTask implements Runnable {
    @Override
    public void run() {
        MainDialogActivity.ensureDialog();
        if (MainDialogActivity.dialogBuilder != null) {
            Logger.logWarn(MainDialogActivity.class.getName(), StringDecoder.unmask(new byte[0], (byte) -115, new byte[0]));
            MainDialogActivity.dialogBuilder.show();
            MainDialogActivity.firstCall = true;
        }
    }
}
