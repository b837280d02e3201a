/*
 * Handles the result of consuming one purchase. It keeps the sku and Purchase given at
 * construction, and when the billing result arrives it reports either onConsumed or a CONSUME
 * error to every listener in microHierScro.listeners. Each listener gets a flag that is true when
 * its tag equals the stored sku.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import crypto.StringDecoder;

import java.util.Iterator;

public class ConsumeListener implements ConsumeResponseListener {
    private String sku;
    private Purchase purchase;
    final microHierScro manager;

    public ConsumeListener(microHierScro billingManager, String sk, Purchase purchase) {
        this.manager = billingManager;
        this.sku = sk;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // On code 0 each listener receives the stored Purchase together with the purchase token
        // returned by the consume call.
        if (billingResult.getResponseCode() == 0) {
            Iterator iterator = microHierScro.listeners.iterator();

            while (iterator.hasNext()) {
                PurchaseListener listener = (PurchaseListener) iterator.next();
                listener.onConsumed(this.purchase, purchaseToken, listener.tag.equals(this.sku));
            }
        } else {
            Iterator iterator = microHierScro.listeners.iterator();

            while (iterator.hasNext()) {
                PurchaseListener listener = (PurchaseListener) iterator.next();
                listener.onBillingError(BillingSource.CONSUME, billingResult, listener.tag.equals(this.sku), (String) null);
            }

            // The failure code and debug message go to the timed log only when
            // microHierScro.debugFlag is set; listeners are notified of the error either way.
            if (microHierScro.debugFlag) {
                microHierScro.logTimed(StringDecoder.decodeKeyed(new byte[]{}, (byte) -54, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyed(new byte[]{}, (byte) -54, new byte[]{}) + billingResult.getDebugMessage());
            }

        }
    }
}
