/*
 * Carries one Purchase and a token until run. When the purchase has at least one product, run logs
 * the first product and the token and records the token with microHierScro. It then passes the
 * token, signature, first product, order id and developer payload to microHierScro.deMani.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.Purchase;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class PurchaseRunnable implements Runnable {
    final Purchase purchase;
    final String token;

    PurchaseRunnable(Purchase purchase, String token) {
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public void run() {
        // A purchase with no products does nothing, which also keeps get(0) from throwing.
        if (purchase.getProducts().size() > 0) {
            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -69) + purchase.getProducts().get(0));
            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -69) + token);

            String signature = purchase.getSignature();
            String product = purchase.getProducts().get(0);
            String orderId = purchase.getOrderId();
            String devPayload = purchase.getDeveloperPayload();

            microHierScro.recordToken(token);

            microHierScro.deMani(token, signature, product, orderId, devPayload);

        }
    }
}
