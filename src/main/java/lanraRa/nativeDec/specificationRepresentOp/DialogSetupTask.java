package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class DialogSetupTask implements Runnable {
    final String text;

    DialogSetupTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        MainDialogActivity.ensureDialog();
        Logger.logWarn(MainDialogActivity.class.getName(), StringDecoder.decrypt((byte) -114, new byte[0], new byte[0]) + text);
        MainDialogActivity.dialogBuilder.setNegativeButton(text, new DialogClickListener(this));
        MainDialogActivity.dialogBuilder.setOnCancelListener(new DialogCancelListener(this));
    }
}
