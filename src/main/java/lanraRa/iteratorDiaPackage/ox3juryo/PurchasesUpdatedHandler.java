package lanraRa.iteratorDiaPackage.ox3juryo;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.List;
import java.util.Map;

/**
 * Notifies the listeners of updated purchases and consumes or acknowledges
 * them as needed.
 */
class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
    final PurchaseStore billingManager;
    public String accountTag;

    PurchasesUpdatedHandler(PurchaseStore billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
            @Nullable List<Purchase> purchases) {
        PurchaseStore.log(StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}) + billingResult.getResponseCode() + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                for (PurchaseListener listener : PurchaseStore.listeners) {
                    // Skip purchases whose token is already marked in the purchase map
                    if (StringDecoder.decodeSecond((byte) -73, new byte[]{}, new byte[]{})
                            .equals(PurchaseStore.getPurchaseMap().get(purchase.getPurchaseToken()))) {
                        PurchaseStore.log(StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}) + purchase.getSkus().toString());
                        continue;
                    }
                    boolean validSignature = listener.handlePurchase(purchase,
                            listener.tag.equals(accountTag));
                    if (listener.tag.equals(accountTag)
                            && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                            && purchase.getSkus().size() > 0) {
                        String sku = billingManager.resolveSku(purchase.getProducts().get(0));
                        PurchaseStore.log(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73) + purchase.getProducts().toString()
                                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73) + sku);
                        if (PurchaseStore.skipPurchaseUpdates) {
                            continue;
                        }
                        if (StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}).equals(sku)) {
                            if (validSignature) {
                                PurchaseStore.log(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73));
                                billingManager.consumePurchase(accountTag, purchase);
                            } else if (PurchaseStore.autoAcknowledge
                                    && !purchase.isAcknowledged()) {
                                PurchaseStore.log(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73) + sku);
                                billingManager.acknowledgePurchase(accountTag, purchase);
                            }
                        } else if (StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73).equals(sku)) {
                            if (PurchaseStore.autoAcknowledge
                                    && !purchase.isAcknowledged()) {
                                PurchaseStore.log(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73)
                                        + sku);
                                billingManager.acknowledgePurchase(accountTag, purchase);
                            }
                        }
                    } else if (purchase.getPurchaseState()
                            == Purchase.PurchaseState.PENDING) {
                        // Mark the token of a pending purchase in the stored purchase map
                        Map<String, String> pendingPurchases = PurchaseStore.getPurchaseMap();
                        pendingPurchases.put(purchase.getPurchaseToken(),
                                StringDecoder.decodeSecond((byte) -73, new byte[]{}, new byte[]{}));
                        PurchaseStore.savePurchaseMap(pendingPurchases);
                        Logger.logError(StringDecoder.decodeSecond((byte) -73, new byte[]{}, new byte[]{}),
                                StringDecoder.decodeSecond((byte) -73, new byte[]{}, new byte[]{})
                                        + purchase.getSkus().toString());
                        PurchaseStore.log(StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}) + purchase.getSkus().toString());
                    }
                }
            }
        } else {
            if (PurchaseStore.loggingEnabled) {
                PurchaseStore.log(StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}) + billingResult.getResponseCode()
                        + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73) + billingResult.getDebugMessage());
            }
            for (PurchaseListener listener : PurchaseStore.listeners) {
                listener.onBillingError(BillingEventType.PURCHASES_UPDATED, billingResult,
                        listener.tag.equals(accountTag),null);
            }
        }
    }
}
