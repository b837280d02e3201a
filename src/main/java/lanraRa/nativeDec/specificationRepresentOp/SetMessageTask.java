/*
 * Calls raLiFor.ensureDialog, logs the message, and sets it as the message on
 * raLiFor.dialogBuilder.
 */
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
        // ensureDialog is called before dialogBuilder is touched here, as in the title and
        // positive-button tasks.
        raLiFor.ensureDialog();
        Logger.logWarn(raLiFor.class.getName(), StringDecoder.decodeFirst((byte) -114, new byte[]{}, new byte[]{}) + this.message);
        raLiFor.dialogBuilder.setMessage(this.message);
    }
}
