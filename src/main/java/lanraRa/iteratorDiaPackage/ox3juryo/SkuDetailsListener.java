/*
 * Response handler for a details query that reports the outcome to every listener in
 * microHierScro.listeners instead of to one caller. A successful answer is logged entry by entry
 * and passed to onSkuDetails, and any other answer becomes a SKU_DETAILS error. In both branches
 * the sku field is passed as the sku type argument, while the match flag compares each listener's
 * tag with the type field.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.Iterator;
import java.util.List;

class SkuDetailsListener implements SkuDetailsResponseListener {
    private String sku;
    private String type;
    final microHierScro manager;

    public SkuDetailsListener(microHierScro billingManager, String ske, String tp) {
        this.manager = billingManager;
        this.sku = ske;
        this.type = tp;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        int responseCode = billingResult.getResponseCode();
        // A null list counts as a failure even when the code is 0, so onSkuDetails never receives
        // null.
        if (0 == responseCode && list != null) {
            // Logs the debug message, then the number of results, then one entry per returned sku,
            // all under the same log tag.
            Logger.logError(StringDecoder.decodeLeadKeyed((byte) -79, new byte[]{}, new byte[]{}), StringDecoder.decodeLeadKeyed((byte) -79, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            Logger.logError(StringDecoder.decodeLeadKeyed((byte) -79, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyed(new byte[]{}, (byte) -79, new byte[]{}) + list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) iterator.next();
                Logger.logError(StringDecoder.decodeLeadKeyed((byte) -79, new byte[]{}, new byte[]{}), StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) -79) + skuDetails.getSku());
            }

            for (PurchaseListener listener : microHierScro.listeners) {
                listener.onSkuDetails(this.sku, list, listener.tag.equals(this.type));
            }
        } else {
            for (PurchaseListener listener : microHierScro.listeners) {
                listener.onBillingError(BillingSource.SKU_DETAILS, billingResult, listener.tag.equals(this.type), this.sku);
            }

            // The timed log entry depends on microHierScro.debugFlag, but listeners are told of
            // the error in every case.
            if (microHierScro.debugFlag) {
                microHierScro.logTimed(StringDecoder.decodeKeyed(new byte[]{}, (byte) -79, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyed(new byte[]{}, (byte) -79, new byte[]{}) + billingResult.getDebugMessage());
            }

        }
    }
}
