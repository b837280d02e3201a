/*
 * TokenCallback that carries one purchase through a token step. On success it stores the received
 * token in microHierScro.pendingToken and passes it, along with the product id and the purchase's
 * own token, to verifyPurchaseToken on the listener's executor, with a PurchaseResponseListener
 * built around this callback. On failure, or if that call throws IOException, it posts a purchase
 * error with code -1.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.Purchase;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.ox3juryo.TokenCallback;

import crypto.StringDecoder;

import java.io.IOException;

class PurchaseVerifyCallback implements TokenCallback {
    final PurchaseListener manager;
    final String productId;
    final Purchase purchase;
    /**
     * Neither callback method here reads this; it stays reachable through this object, which is
     * handed to PurchaseResponseListener.
     */
    final String developerPayload;

    PurchaseVerifyCallback(PurchaseListener listener, String productId,
                          Purchase purchase, String developerPayload) {
        this.manager = listener;
        this.productId = productId;
        this.purchase = purchase;
        this.developerPayload = developerPayload;
    }

    @Override
    public void onFailure(String error) {
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0xC5, new byte[]{}) + error);
        microHierScro.postPurchaseError(-1, error);
    }

    @Override
    public void onSuccess(String token) {
        // The token is stored in shared state first, so both the log line and the verification
        // call read it back from microHierScro.pendingToken rather than from the parameter.
        microHierScro.pendingToken = token;
        Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeWithLeadingKey((byte) 0xC5, new byte[]{}, new byte[]{}) + microHierScro.pendingToken);
        try {
            // Hand the purchase token and the received token on for verification
            microHierScro.verifyPurchaseToken(manager.executor,
                    productId,
                    purchase.getPurchaseToken(),
                    microHierScro.pendingToken,
                    new PurchaseResponseListener(this)
            );
        } catch (IOException e) {
            Logger.logError(microHierScro.getLogTag(), e.getMessage());
            microHierScro.postPurchaseError(-1, e.getMessage());
        }
    }
}
