/*
 * Checks, on the UI thread, whether the product being processed appears among the purchases a
 * query returned. PurchasesQueryListener supplies the list and the PurchaseProcessor whose
 * purchase is compared. A match hands that purchase to the billing service as owned. No match
 * reports the purchase and drops it from the stored product map.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.Purchase;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.List;

class PurchaseListChecker implements Runnable {
    final PurchasesQueryListener listener;
    final List purchases;
    PurchaseListChecker(PurchasesQueryListener listener,List purchases) {
        this.listener= listener;
        this.purchases= purchases;
    }

    @Override
    public void run() {
        // A null list ends the run after posting an error with code -1, leaving the product map
        // unchanged.
        if (purchases == null) {
            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32));
            microHierScro.postPurchaseError(-1, StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}));
            return;
        }

        boolean isPurchased = false;

        // Is the processed product among the queried purchases?
        for (Object purchaseObj : purchases) {
            Purchase purchaseObj2 = (Purchase) purchaseObj;
            // Only the first product id of each purchase is compared. A purchase with an empty
            // product list would throw here.
            if (purchaseObj2.getProducts().get(0).equals(listener.processor.purchase.getProducts().get(0))) {
                isPurchased = true;
                break;
            }
        }

        Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + isPurchased);

        if (isPurchased) {
            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}));
            if (microHierScro.billingService != null) {

                // Without a billing service the owned purchase is only logged.
                microHierScro.billingService.handleOwnedPurchase(microHierScro.activity, listener.processor.purchase, null);
            }
        } else {
            Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32));
            microHierScro.postPurchaseInfo(listener.processor.purchase.getProducts().get(0), listener.processor.purchase.getOrderId(), listener.processor.purchase.getDeveloperPayload());
            // The map is saved right after removal, so the stored copy no longer holds this
            // product. A later PurchaseProcessor run then skips the query path for it.
            listener.productMap.remove(listener.processor.purchase.getProducts().get(0));
            microHierScro.saveProductMap(listener.productMap);
        }
    }
}
