package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.Purchase;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.ox3juryo.PurchaseStore;
import lanraRa.iteratorDiaPackage.ox3juryo.TokenCallback;

import crypto.StringDecoder;

import java.io.IOException;

class PurchaseVerifyCallback implements TokenCallback {
    final PurchaseListener manager;
    final String productId;
    final Purchase purchase;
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
        Logger.logWarn(BillingHelper.getLogTag(), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0xC5, new byte[]{}) + error);
        BillingHelper.postPurchaseError(-1, error);
    }

    @Override
    public void onSuccess(String token) {
        BillingHelper.pendingToken = token;
        Logger.logError(BillingHelper.getLogTag(), StringDecoder.decodeWithLeadingKey((byte) 0xC5, new byte[]{}, new byte[]{}) + BillingHelper.pendingToken);
        try {
            // Hand the purchase token and the received token on for verification
            PurchaseStore.verifyPurchase(
                    manager.executor,
                    productId,
                    purchase.getPurchaseToken(),
                    BillingHelper.pendingToken,
                    new PurchaseResponseListener(this)
            );
        } catch (IOException e) {
            Logger.logError(BillingHelper.getLogTag(), e.getMessage());
            BillingHelper.postPurchaseError(-1, e.getMessage());
        }
    }
}
