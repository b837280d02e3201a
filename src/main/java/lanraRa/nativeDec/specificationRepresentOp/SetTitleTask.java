/*
 * Calls raLiFor.ensureDialog, logs the title, and sets it on raLiFor.dialogBuilder.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class SetTitleTask implements Runnable {
    final String title;

    SetTitleTask(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        // This call has to precede the builder access below.
        raLiFor.ensureDialog();
        Logger.logWarn(raLiFor.class.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -114) + this.title);
        raLiFor.dialogBuilder.setTitle(this.title);
    }
}
