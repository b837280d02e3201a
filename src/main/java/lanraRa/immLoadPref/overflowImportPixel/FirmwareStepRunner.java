/*
 * Handles three dialog outcomes in the same way: each reports an error through
 * serializationReProject with an empty detail string, then shows text via AdController. Each
 * outcome builds its text with a different StringDecoder call, and uses that same call for both
 * the error and the message.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.DialogListener;

import crypto.StringDecoder;

class FirmwareStepRunner implements DialogListener {
    @Override
    public void priIllOrdinary() {
        serializationReProject.notifyError(StringDecoder.decodeMiddle(new byte[]{}, (byte)63, new byte[]{}), "");
        // The text is decoded a second time here instead of being reused from the line above.
        AdController.showMessage(StringDecoder.decodeMiddle(new byte[]{}, (byte)63, new byte[]{}));
    }

    @Override
    public void onDialogDismissed() {
        serializationReProject.notifyError(StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)63), "");
        AdController.showMessage(StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)63));
    }

    @Override
    public void onDialogCancelled() {
        serializationReProject.notifyError(StringDecoder.decodeStart((byte)63, new byte[]{}, new byte[]{}), "");
        AdController.showMessage(StringDecoder.decodeStart((byte)63, new byte[]{}, new byte[]{}));
    }
}
