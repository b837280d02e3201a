/*
 * Starts the Play billing flow on the stored activity through the shared microHierScro.client once
 * SKU details arrive, using only the first entry.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Launches the billing flow for the first SKU details returned.
 */
public class LaunchFlowListener implements SkuDetailsResponseListener {
    final microHierScro billingManager;
    final Activity activity;

    public LaunchFlowListener(microHierScro billingManager, Activity activity) {
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult,
            List<SkuDetails> skuDetailsList) {
        // The response code is not checked; a null or empty list ends the callback silently, with
        // no flow launched and no error reported to listeners.
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
            BillingFlowParams billingParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();

            // The BillingResult returned by launchBillingFlow is not checked here.
            microHierScro.client.launchBillingFlow(activity, billingParams);
        }
    }
}
