/*
 * Runnable that refreshes billing state. When a billing service exists and initialization is done,
 * it empties the pending product list, clears the owned-check and history flags, then queries SKU
 * details before restoring purchases. Otherwise it posts a failure with code -1.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import crypto.StringDecoder;

import java.util.ArrayList;

class RefreshStateTask implements Runnable {

    @Override
    public void run() {
        if (microHierScro.billingService != null && microHierScro.isInitialized) {
            if (microHierScro.billingService != null) {
                // The list is created here on first use, so the clear below never meets null.
                if (microHierScro.pendingProducts == null) {
                    microHierScro.pendingProducts = new ArrayList();
                }
                // Reset the cached state before querying products and purchases again
                microHierScro.pendingProducts.clear();
                microHierScro.ownedCheckDone = false;
                microHierScro.historyLoaded = false;
                microHierScro.logTimed(StringDecoder.decodeWithLeadingKey((byte) 0xB6, new byte[]{}, new byte[]{}));
                microHierScro.querySkuDetails(microHierScro.activity);
                microHierScro.logTimed(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0xB6));
                microHierScro.restorePurchases(microHierScro.activity);
            }
        } else {
            microHierScro.postFailure(-1, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0xB6, new byte[]{}));
        }
    }
}
