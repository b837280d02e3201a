package lanraRa.nativeDec.specificationRepresentOp;

import android.widget.EditText;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class CreateInputFieldTask implements Runnable {
    @Override
    public void run() {
        MainDialogActivity.ensureDialog();
        if (MainDialogActivity.inputView == null) {
            Logger.logWarn(MainDialogActivity.class.getName(), StringDecoder.decode(new byte[0], new byte[0], (byte) -115));
            MainDialogActivity.inputView = new EditText(AdController.getActivity());
            ((EditText) MainDialogActivity.inputView).setSingleLine(true);
            MainDialogActivity.dialogBuilder.setView(MainDialogActivity.inputView);
        }
    }
}
