package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class SetMessageTask implements Runnable {

    final String message;

    SetMessageTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        MainDialogActivity.ensureDialog();
        Logger.logWarn(MainDialogActivity.class.getName(), StringDecoder.decodeFirst((byte) -114, new byte[]{}, new byte[]{}) + this.message);
        MainDialogActivity.dialogBuilder.setMessage(this.message);
    }
}
