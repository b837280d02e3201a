package referenceProject.manRobu.illinoisEqu;

import crypto.StringDecoder;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.CompletionListener;
import lanraRa.nativeDec.specificationRepresentOp.OverlayManager;

class InitializerTask implements CompletionListener {

    @Override
    public void onComplete() {
        DeviceHelper.finishSession();
        OverlayManager.showMessage(
                StringDecoder.decode(
                    new byte[]{}, (byte) 50,
                    new byte[]{}
                ),
                "");
    }
}
