/*
 * When the completion callback fires, ends the DeviceHelper session first and then shows a message
 * through AdController, passing an empty string as the second argument.
 */
package referenceProject.manRobu.illinoisEqu;

import crypto.StringDecoder;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.CompletionListener;
import lanraRa.nativeDec.specificationRepresentOp.AdController;

class InitializerTask implements CompletionListener {

    @Override
    public void onComplete() {
        DeviceHelper.finishSession();
        AdController.showMessage(
                StringDecoder.decode(
                    new byte[]{}, (byte) 50,
                    new byte[]{}
                ),
                "");
    }
}
