package referenceProject.manRobu.illinoisEqu;

import crypto.StringDecoder;
import lanraRa.nativeDec.specificationRepresentOp.Callback2;
import lanraRa.nativeDec.specificationRepresentOp.OverlayManager;

class InitializerTask implements Callback2 {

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
