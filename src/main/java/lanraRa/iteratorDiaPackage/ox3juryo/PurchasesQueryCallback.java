/*
 * Hands the result of a purchases query unchanged to billingManager.handlePurchases, keyed by the
 * activity's query key.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import crypto.StringDecoder;

import java.util.List;

/**
 * Passes the queried purchases to the billing manager.
 */
class PurchasesQueryCallback implements PurchasesResponseListener {
    final microHierScro billingManager;
    final Activity activity;

    PurchasesQueryCallback(microHierScro billingManager, Activity activity) {
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
            @NonNull List<Purchase> list) {
        // billingResult is ignored, so the list is forwarded whatever the response code; the
        // middle argument is a constant decoded string that is fixed for this callback.
        billingManager.handlePurchases(billingManager.getQueryKey(activity),
                StringDecoder.decodeFirst(new byte[]{}, (byte) 40, new byte[]{}), list);
    }
}
