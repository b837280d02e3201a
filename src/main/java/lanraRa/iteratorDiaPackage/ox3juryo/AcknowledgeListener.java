/*
 * Reports the outcome of acknowledging one purchase to every listener in microHierScro.listeners.
 * An OK response code gives each listener onPurchaseQueried. Any other code gives each listener
 * onBillingError with ACKNOWLEDGE_FAILED, then writes a timed log line if debugFlag is set. The
 * account tag given at construction lets each listener tell whether the result belongs to its own
 * tag.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import crypto.StringDecoder;

/**
 * Notifies the listeners of the result of acknowledging a purchase.
 */
public class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * Used only on the error path, to look up the SKU type of the purchase's first product.
     */
    final microHierScro billingManager;
    private String accountTag;
    private Purchase purchase;

    public AcknowledgeListener(microHierScro billingManager, String accountTag,
            Purchase purchase) {
        this.billingManager = billingManager;
        this.accountTag = accountTag;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (PurchaseListener listener : microHierScro.listeners) {
                // Every listener hears about the purchase, but the boolean is true only for a
                // listener whose tag equals accountTag; a null accountTag makes it false for all.
                listener.onPurchaseQueried(purchase, listener.tag.equals(accountTag));
            }
        } else {
            for (PurchaseListener listener : microHierScro.listeners) {
                // A purchase with no products has no SKU to classify, so the error carries an
                // empty type string and getSkuType is not called.
                if (purchase.getProducts().size() > 0) {
                    listener.onBillingError(BillingSource.ACKNOWLEDGE_FAILED, billingResult,
                            listener.tag.equals(accountTag),
                            billingManager.getSkuType(purchase.getProducts().get(0)));
                } else {
                    listener.onBillingError(BillingSource.ACKNOWLEDGE_FAILED, billingResult,
                            listener.tag.equals(accountTag), "");
                }
            }

            // Logging runs after all listeners have been notified, and only when debugFlag is on.
            if (microHierScro.debugFlag) {
                microHierScro.logTimed(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -109) + billingResult.getResponseCode()
                        + StringDecoder.decodeFirst(new byte[]{}, (byte) -109, new byte[]{}) + billingResult.getDebugMessage());
            }
        }

    }
}
