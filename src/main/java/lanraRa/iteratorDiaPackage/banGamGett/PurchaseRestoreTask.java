/*
 * Runnable that walks the purchases returned by a query and, for each one, either confirms it from
 * the cached purchase JSON or sends it to server verification. With a null or empty list it falls
 * through to verifyCachedPurchase for the restorer's activity. The cached JSON is read again on
 * every pass of the loop.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.Purchase;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.cache.StringUtils;

import crypto.StringDecoder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 遍历查询到的购买记录，逐条校验。
 */
class PurchaseRestoreTask implements Runnable {

    final PurchaseQueryListener restorer;
    /**
     * Raw List, cast to List<Purchase> in run; null is treated the same as an empty list.
     */
    final List purchases;

    PurchaseRestoreTask(PurchaseQueryListener restorer, List purchases) {
        this.restorer = restorer;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        if (this.purchases == null || this.purchases.size() == 0) {
            // 没有购买记录时直接继续后续流程。
            microHierScro.verifyCachedPurchase(restorer.activity);
            return;
        }
        // 否则，遍历已购列表，验证每条记录的有效性。
        for (Purchase purchase : (List<Purchase>) this.purchases) {
            microHierScro.logTimed(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) -7, new byte[]{}) + purchase.toString());
            // Only the first product id is used below, so a purchase without one cannot be
            // checked; the return also skips every purchase after it.
            if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                microHierScro.postFailure(-1, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -7));
                return;
            }

            String productId = purchase.getProducts().get(0);
            String purchaseJson = purchase.getOriginalJson();
            String originalJson = microHierScro.getCachedPurchase();

            // With no cached record there is nothing to compare against, so this purchase goes
            // straight to the server.
            if (StringUtils.isBlank(originalJson)) {
                microHierScro.verifyOnServer(this.restorer.activity, purchase, productId, purchaseJson);
                continue;
            }

            try {
                JSONObject json = new JSONObject(originalJson);
                String orderId = microHierScro.trimOrderSuffix(json);
                // The order id from trimOrderSuffix is written back into the cached JSON before it
                // is rebuilt into a Purchase with an empty signature.
                json.put(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) -7, new byte[]{}), orderId);
                Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -7) + json.toString());
                Purchase newPurchase = new Purchase(json.toString(), "");
                boolean availableForUse = microHierScro.isSubscriptionValid(json);
                // The cache confirms this purchase only when its product field equals the first
                // product id here and isSubscriptionValid accepts it; otherwise the server is
                // asked.
                if (json.optString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -7)).equals(productId) && availableForUse) {
                    microHierScro.pendingProducts.addAll(newPurchase.getProducts());
                    microHierScro.postPurchaseSuccess(newPurchase, originalJson);
                } else {
                    microHierScro.verifyOnServer(this.restorer.activity, purchase, productId, purchaseJson);
                }
            } catch (JSONException ex) {
                // A malformed cache is only logged, and the loop moves on without verifying this
                // purchase.
                Logger.logError(microHierScro.getLogTag(), ex.getMessage());
            }
        }
    }
}
