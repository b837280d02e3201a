/*
 * Decides how one purchase is finished. A product in inAppSkus, not in subsSkus and keyed in the
 * stored product map starts a purchase query, whose result PurchasesQueryListener and
 * PurchaseListChecker handle. Any other product either goes through the pendingProducts branch or
 * is handed to the billing service's processPurchase. The pendingProducts branch reports the
 * purchase after checking a token read from the details JSON. Failures are posted as errors with
 * code -1 and the exception message.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.Purchase;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.cache.StringUtils;

import crypto.StringDecoder;

import java.util.Map;

import org.json.JSONObject;

class PurchaseProcessor implements Runnable {
    final Purchase purchase;
    final JSONObject details;

    PurchaseProcessor(Purchase purchase,JSONObject purchaseJson) {
        this.purchase= purchase;
        this.details=purchaseJson;
    }

    @Override
    public void run() {
        try {
            // Both sku lists must be non-null for this branch. For example, a product listed in
            // inAppSkus while subsSkus is null falls to the else branch.
            if (microHierScro.inAppSkus != null  && microHierScro.inAppSkus .contains(purchase.getProducts().get(0))&& microHierScro.subsSkus != null && !microHierScro.subsSkus.contains(purchase.getProducts().get(0))) {
                Map<String,String> consumableItems= microHierScro.loadProductMap();
                // Logs every key and value of the loaded map. This has no effect on the outcome.
                for (String item : consumableItems.keySet()) {
                    Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) -69, new byte[]{}, new byte[]{}) + item + StringDecoder.decodeKeyFirst((byte) -69, new byte[]{}, new byte[]{}) + consumableItems.get(item));
                }
                // A product missing from the map ends the run here: no query is made and nothing
                // is reported.
                if (consumableItems.containsKey(purchase.getProducts().get(0))) {
                    Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69) + purchase.getProducts().get(0));
                    // Query owned purchases; the listener decides how to finish this product
                    if (!microHierScro.billingService.queryPurchases(microHierScro.activity, new PurchasesQueryListener(this, consumableItems))) {
                        // A false result from queryPurchases means no listener call follows, so
                        // the error below is the only outcome.
                        Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69));

                        microHierScro.postPurchaseError(-1, StringDecoder.decodeKeyFirst((byte) -69, new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69));
                // With no billing service, the else branch does nothing at all.
                if (microHierScro.billingService != null) {
                    try {
                        Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69) + purchase.getProducts().get(0));

                        // Membership in pendingProducts picks direct reporting over
                        // processPurchase.
                        if (microHierScro.pendingProducts.contains(purchase.getProducts().get(0))) {
                            Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -69, new byte[]{}) + purchase.getProducts().get(0));
                            // Validity comes from the details JSON and is computed before the
                            // token is checked. It is used only when the token is not blank.
                            boolean isValid = microHierScro.isSubscriptionValid(details);
                            String token=details.optString(StringDecoder.decodeKeyFirst((byte) -69, new byte[]{}, new byte[]{}));
                            Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69) + token);
                            // A blank token skips the validity test entirely. The purchase is
                            // reported and restore completion posted regardless.
                            if(!StringUtils.isBlank(token)) {
                                Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) -69, new byte[]{}, new byte[]{}) + isValid);
                                if(!isValid&& StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -69, new byte[]{}).equals(token)) {
                                    microHierScro.recordToken("");
                                }
                                // A non-blank token that fails validation reports nothing. The
                                // product is still removed from pendingProducts below.
                                if(isValid) {
                                    Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69) + purchase.getProducts().get(0));
                                    microHierScro.postPurchaseInfo(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                    microHierScro.postRestoreComplete();
                                }
                            }

                            else {
                                Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) -69, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));

                                Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69) + purchase.getOrderId());
                                Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69) + purchase.getDeveloperPayload());
                                microHierScro.postPurchaseInfo(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                microHierScro.postRestoreComplete();
                                Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69) + purchase.getProducts().get(0));
                            }
                            // Runs after either token branch, including the case where nothing was
                            // posted.
                            microHierScro.pendingProducts.remove( purchase.getProducts().get(0));
                            Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) -69, new byte[]{}, new byte[]{}));

                        } else {
                            Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69) + purchase.getProducts().get(0));

                            // Non-pending products are passed to the billing service together with
                            // the activity.
                            microHierScro.billingService.processPurchase(microHierScro.activity, purchase);
                        }

                    } catch (Exception e) {
                        // This inner catch keeps failures from the billing branch inside it. Like
                        // the outer catch, it logs and posts -1 with the exception message, which
                        // may be null.
                        Logger.logError(microHierScro.getLogTag(), e.getMessage());
                        microHierScro.postPurchaseError(-1, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // Covers the query branch, including failures from loadProductMap and queryPurchases.
            microHierScro.postPurchaseError(-1, e.getMessage());
            Logger.logError(microHierScro.getLogTag(), e.getMessage());
        }
    }

}
