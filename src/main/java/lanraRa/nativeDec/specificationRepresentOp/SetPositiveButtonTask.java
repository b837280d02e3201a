/*
 * Calls raLiFor.ensureDialog, logs the button label, and adds a positive button with that label;
 * its clicks go to a PositiveClickListener that holds this task.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class SetPositiveButtonTask implements Runnable {

    final String buttonText;

    SetPositiveButtonTask(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        raLiFor.ensureDialog();
        Logger.logWarn(raLiFor.class.getName(), StringDecoder.decodeMiddle(new byte[]{}, (byte) -114, new byte[]{}) + this.buttonText);
        raLiFor.dialogBuilder.setPositiveButton(this.buttonText, new PositiveClickListener(this));
    }
}
