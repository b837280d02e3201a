package lanraRa.nativeDec.specificationRepresentOp;

import android.widget.EditText;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class CreateInputFieldTask implements Runnable {
    @Override
    public void run() {
        raLiFor.ensureDialog();
        if (raLiFor.inputView == null) {
            Logger.logWarn(raLiFor.class.getName(), StringDecoder.decode(new byte[0], new byte[0], (byte) -115));
            raLiFor.inputView = new EditText(AdController.getActivity());
            ((EditText) raLiFor.inputView).setSingleLine(true);
            raLiFor.dialogBuilder.setView(raLiFor.inputView);
        }
    }
}
