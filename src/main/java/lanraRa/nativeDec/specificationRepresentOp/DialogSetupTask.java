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
        raLiFor.ensureDialog();
        Logger.logWarn(raLiFor.class.getName(), StringDecoder.decrypt((byte) -114, new byte[0], new byte[0]) + text);
        raLiFor.dialogBuilder.setNegativeButton(text, new DialogClickListener(this));
        raLiFor.dialogBuilder.setOnCancelListener(new DialogCancelListener(this));
    }
}
