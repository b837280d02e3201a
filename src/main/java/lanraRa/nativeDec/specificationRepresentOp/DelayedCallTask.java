package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.iteratorDiaPackage.bmqsgro.activity.ActivityStackManager;
import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

/**
 * Delayed call task
 */
class DelayedCallTask implements Runnable {
    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -6), e.getMessage());
        }
        ActivityStackManager.getInstance().exitApp(null);
    }

}
