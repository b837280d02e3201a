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
        if (BillingHelper.activity == null) {
            Logger.logWarn(BillingHelper.getLogTag(), StringDecoder.decodeString((byte) -69, new byte[0], new byte[0]));
        } else if (BillingHelper.billingService == null || !BillingHelper.isInitialized) {
            BillingHelper.postPurchaseError(-1, StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -69));
        } else if (BillingHelper.connecting) {
            BillingHelper.postPurchaseError(-2, StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -69));
        } else if (BillingHelper.billingService != null) {
            try {
                if (BillingHelper.inAppSkus.contains(this.sku)) {
                    BillingHelper.billingService.launchInAppPurchase(BillingHelper.activity, this.sku);
                } else if (BillingHelper.skuHistory.contains(this.sku)) {
                    BillingHelper.billingService.fetchToken(BillingHelper.publicKey, new TokenCallback() {
                        @Override
                        public void onFailure(String str) {
                            Logger.logWarn(BillingHelper.getLogTag(), StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -68) + str);
                            BillingHelper.postPurchaseError(-2, StringDecoder.decodeString((byte) -68, new byte[0], new byte[0]));
                        }

                        @Override
                        public void onSuccess(String str) {
                            BillingHelper.pendingToken = str;
                            Logger.logError(BillingHelper.getLogTag(), StringDecoder.decodeString((byte) -68, new byte[0], new byte[0]) + BillingHelper.pendingToken);
                            if (!BillingHelper.billingService.queryPurchases(BillingHelper.activity, new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull final List<Purchase> list) {
                                    BillingHelper.activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (list == null || list.size() <= 0) {
                                                BillingHelper.billingService.launchSubscriptionPurchase(BillingHelper.activity, PurchaseQueryTask.this.sku);
                                            } else {
                                                BillingHelper.billingService.launchSubscriptionReplacement(BillingHelper.activity, (Purchase) list.get(0), PurchaseQueryTask.this.sku);
                                            }
                                        }
                                    });
                                }
                            })) {
                                BillingHelper.billingService.launchSubscriptionPurchase(BillingHelper.activity, PurchaseQueryTask.this.sku);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                BillingHelper.postPurchaseError(-1, e.getMessage());
                Logger.logError(BillingHelper.getLogTag(), e.getMessage());
            }
        }
    }
}
