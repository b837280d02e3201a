/*
 * Starts a purchase flow for one SKU after checking, in order, that an activity exists, that the
 * billing service is set and initialized, and that no connection is in progress. SKUs in inAppSkus
 * go straight to the in-app flow. SKUs in skuHistory, which SkuAddTask fills from suffixed
 * entries, first fetch a token with publicKey. They then query existing purchases, so the
 * subscription flow either starts fresh or replaces the first purchase found. A SKU in neither
 * list starts nothing and posts no error.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.ox3juryo.TokenCallback;

import crypto.StringDecoder;

import java.util.List;

class PurchaseQueryTask implements Runnable {
    final String sku;

    PurchaseQueryTask(String str) {
        this.sku = str;
    }

    @Override
    public void run() {
        // A missing activity only logs; unlike the later checks, no purchase error is posted.
        if (microHierScro.activity == null) {
            Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeString((byte) -69, new byte[0], new byte[0]));
        } else if (microHierScro.billingService == null || !microHierScro.isInitialized) {
            // Code -1 marks a billing service that is missing or not initialized.
            microHierScro.postPurchaseError(-1, StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -69));
        } else if (microHierScro.connectStarted) {
            // Code -2 while a connection is still pending; ConnectionCheckTask clears
            // connectStarted once its latch opens.
            microHierScro.postPurchaseError(-2, StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -69));
        } else if (microHierScro.billingService != null) {
            try {
                // In-app membership is checked first, so a SKU in both lists takes the in-app
                // flow.
                if (microHierScro.inAppSkus.contains(this.sku)) {
                    microHierScro.billingService.launchInAppPurchase(microHierScro.activity, this.sku);
                } else if (microHierScro.skuHistory.contains(this.sku)) {
                    microHierScro.billingService.fetchToken(microHierScro.publicKey, new TokenCallback() {
                        @Override
                        public void onFailure(String str) {
                            Logger.logWarn(microHierScro.getLogTag(), StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -68) + str);
                            // A token failure is reported as -2 and no purchase query or flow is
                            // started.
                            microHierScro.postPurchaseError(-2, StringDecoder.decodeString((byte) -68, new byte[0], new byte[0]));
                        }

                        @Override
                        public void onSuccess(String str) {
                            // The fetched token is kept in shared state on microHierScro before
                            // the purchase query starts.
                            microHierScro.pendingToken = str;
                            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeString((byte) -68, new byte[0], new byte[0]) + microHierScro.pendingToken);
                            // A false return falls back to launching a new subscription directly,
                            // skipping the replacement check.
                            if (!microHierScro.billingService.queryPurchases(microHierScro.activity, new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull final List<Purchase> list) {
                                    // The listener result is handed to the UI thread before any
                                    // flow is launched from the activity.
                                    microHierScro.activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (list == null || list.size() <= 0) {
                                                microHierScro.billingService.launchSubscriptionPurchase(microHierScro.activity, PurchaseQueryTask.this.sku);
                                            } else {
                                                // Only the first existing purchase is replaced; any
                                                // further entries in the list are ignored.
                                                microHierScro.billingService.launchSubscriptionReplacement(microHierScro.activity, list.get(0), PurchaseQueryTask.this.sku);
                                            }
                                        }
                                    });
                                }
                            })) {
                                microHierScro.billingService.launchSubscriptionPurchase(microHierScro.activity, PurchaseQueryTask.this.sku);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // An exception thrown while starting a flow is reported as -1 with its message and
                // also logged.
                microHierScro.postPurchaseError(-1, e.getMessage());
                Logger.logError(microHierScro.getLogTag(), e.getMessage());
            }
        }
    }
}
