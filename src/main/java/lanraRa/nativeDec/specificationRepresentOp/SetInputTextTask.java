package lanraRa.nativeDec.specificationRepresentOp;

import android.widget.EditText;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class SetInputTextTask implements Runnable {
    final String text;

    SetInputTextTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        Logger.logWarn(raLiFor.class.getName(), StringDecoder.decrypt((byte)-114, new byte[0], new byte[0]) + text);
        ((EditText) raLiFor.inputView).setText(text);
    }
}
