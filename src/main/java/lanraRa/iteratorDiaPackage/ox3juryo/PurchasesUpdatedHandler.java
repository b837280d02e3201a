/*
 * Processes purchase updates from Play Billing. On an OK code with a non-null list, each purchase
 * is offered to each listener. A token already carrying the marker value in the purchase map is
 * skipped. Otherwise the listener is asked shouldProcessPurchase. A PURCHASED purchase seen by a
 * listener whose tag matches accountTag is then consumed or acknowledged according to its SKU
 * type. A PENDING purchase gets its token marked with that same marker value and saved. Any other
 * outcome, including OK with a null list, reports a PURCHASE billing error to every listener.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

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
public class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
    final microHierScro billingManager;
    /**
     * Set from outside this class; while it is null, equals against it is false for every
     * listener, so nothing is consumed or acknowledged.
     */
    public String accountTag;

    public PurchasesUpdatedHandler(microHierScro billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
            @Nullable List<Purchase> purchases) {
        // Logs the response code and debug message on every call, before any branching.
        microHierScro.logTimed(StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}) + billingResult.getResponseCode() + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                for (PurchaseListener listener : microHierScro.listeners) {
                    // Skip purchases whose token is already marked in the purchase map
                    if (StringDecoder.decodeSecond((byte) -73, new byte[]{}, new byte[]{})
                            .equals(microHierScro.getPurchaseMap().get(purchase.getPurchaseToken()))) {
                        microHierScro.logTimed(StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}) + purchase.getSkus().toString());
                        // The skip comes before shouldProcessPurchase, so a listener is not
                        // consulted about a token that is already marked.
                        continue;
                    }
                    // Asked of every listener that is not skipped; its result only matters in the
                    // first SKU-type branch below, where true leads to consumption.
                    boolean validSignature = listener.shouldProcessPurchase(purchase,
                            listener.tag.equals(accountTag));
                    // The consume or acknowledge work runs once for each listener whose tag equals
                    // accountTag, so two listeners sharing that tag would trigger it twice.
                    if (listener.tag.equals(accountTag)
                            && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                            && purchase.getSkus().size() > 0) {
                        String sku = billingManager.getSkuType(purchase.getProducts().get(0));
                        microHierScro.logTimed(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73) + purchase.getProducts().toString()
                                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73) + sku);
                        // With skipPurchaseUpdates set, the purchase is logged but neither
                        // consumed nor acknowledged; listeners have already been asked
                        // shouldProcessPurchase.
                        if (microHierScro.skipPurchaseUpdates) {
                            continue;
                        }
                        // For the first type, a true shouldProcessPurchase result consumes the
                        // purchase; otherwise it is acknowledged only if autoAcknowledge is on and
                        // it is not yet acknowledged. The second type is never consumed, only
                        // acknowledged under that same condition. A type matching neither string
                        // gets no action.
                        if (StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}).equals(sku)) {
                            if (validSignature) {
                                microHierScro.logTimed(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73));
                                billingManager.consumePurchase(accountTag, purchase);
                            } else if (microHierScro.autoAcknowledge
                                    && !purchase.isAcknowledged()) {
                                microHierScro.logTimed(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73) + sku);
                                billingManager.acknowledgePurchase(accountTag, purchase);
                            }
                        } else if (StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73).equals(sku)) {
                            if (microHierScro.autoAcknowledge
                                    && !purchase.isAcknowledged()) {
                                microHierScro.logTimed(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73)
                                        + sku);
                                billingManager.acknowledgePurchase(accountTag, purchase);
                            }
                        }
                    } else if (purchase.getPurchaseState()
                            == Purchase.PurchaseState.PENDING) {
                        // Mark the token of a pending purchase in the stored purchase map
                        Map<String, String> pendingPurchases = microHierScro.getPurchaseMap();
                        // Writes the same decoded marker value that the skip check compares
                        // against.
                        pendingPurchases.put(purchase.getPurchaseToken(),
                                StringDecoder.decodeSecond((byte) -73, new byte[]{}, new byte[]{}));
                        // The updated map is saved back before logging, so the mark on the token
                        // is persisted.
                        microHierScro.savePurchaseMap(pendingPurchases);
                        Logger.logError(StringDecoder.decodeSecond((byte) -73, new byte[]{}, new byte[]{}),
                                StringDecoder.decodeSecond((byte) -73, new byte[]{}, new byte[]{})
                                        + purchase.getSkus().toString());
                        microHierScro.logTimed(StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}) + purchase.getSkus().toString());
                    }
                }
            }
        } else {
            // This branch also runs for an OK code when purchases is null.
            if (microHierScro.debugFlag) {
                microHierScro.logTimed(StringDecoder.decodeFirst(new byte[]{}, (byte) -73, new byte[]{}) + billingResult.getResponseCode()
                        + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -73) + billingResult.getDebugMessage());
            }
            for (PurchaseListener listener : microHierScro.listeners) {
                // The SKU type argument is null here, unlike the acknowledge error path, which
                // passes a type or an empty string.
                listener.onBillingError(BillingSource.PURCHASE, billingResult,
                        listener.tag.equals(accountTag),null);
            }
        }
    }
}
