/*
 * Passes a purchase with at least one product to microHierScro.deMani. It sends the original JSON,
 * signature, first product id, order id and developer payload, after logging the product and the
 * JSON.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.Purchase;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class PurchaseProcessTask implements Runnable {
    final Purchase purchase;

    PurchaseProcessTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // This size check guards every get(0) below; a purchase with no products is skipped
        // silently.
        if (this.purchase.getProducts().size() > 0) {
            Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -69) + this.purchase.getProducts().get(0));
            String json = this.purchase.getOriginalJson();
            Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -69) + json);
            microHierScro.deMani(json, this.purchase.getSignature(), this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
        }
    }
}
