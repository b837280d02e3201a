/*
 * Launches a billing flow from the first SKU details returned. If that SKU equals the old
 * purchase's first SKU, the flow is a plain purchase. Otherwise it is a subscription update that
 * replaces the old purchase's token using immediate-with-time proration. A null or empty details
 * list launches nothing.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Launches the billing flow for the first SKU details returned, replacing
 * the old purchase when the SKU differs from it.
 */
public class SubscriptionChangeLauncher implements SkuDetailsResponseListener {
    final microHierScro billingManager;
    /**
     * Dereferenced for its SKUs and its token, so it must be non-null when details arrive.
     */
    final Purchase oldPurchase;
    final Activity activity;

    public SubscriptionChangeLauncher(microHierScro billingManager, Purchase oldPurchase,
            Activity activity) {
        this.billingManager = billingManager;
        this.oldPurchase = oldPurchase;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult,
            List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
            // Example: if the old purchase's first SKU is "A" and the details are for "A", a plain
            // flow is launched. If the details are for "B", the replacement flow is used. An old
            // purchase with no SKUs always takes the replacement path.
            if (oldPurchase.getSkus().size() > 0
                    && skuDetailsList.get(0).getSku().equals(oldPurchase.getSkus().get(0))) {
                BillingFlowParams billingParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList.get(0))
                        .build();

                microHierScro.client.launchBillingFlow(activity, billingParams);
            } else {
                // Under Play Billing, IMMEDIATE_WITH_TIME_PRORATION switches to the new SKU at
                // once and credits the unused time of the old purchase toward it.
                BillingFlowParams billingParams = BillingFlowParams.newBuilder()
                        .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldSkuPurchaseToken(oldPurchase.getPurchaseToken())
                                        .setReplaceSkusProrationMode(
                                                BillingFlowParams.ProrationMode
                                                        .IMMEDIATE_WITH_TIME_PRORATION)
                                        .build())
                        .setSkuDetails(skuDetailsList.get(0))
                        .build();

                // As in the plain branch, the returned BillingResult is not checked.
                microHierScro.client.launchBillingFlow(activity, billingParams);
            }
        }
    }
}
