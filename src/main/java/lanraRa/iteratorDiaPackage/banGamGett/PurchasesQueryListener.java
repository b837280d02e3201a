/*
 * Receives the result of a purchases query and moves its handling to the UI thread. It passes
 * itself and the returned list to PurchaseListChecker. That checker reads the processor and
 * product map stored here.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

class PurchasesQueryListener implements PurchasesResponseListener {
    final PurchaseProcessor processor;
    final Map productMap;

    PurchasesQueryListener(PurchaseProcessor processor, Map productMap) {
        this.processor= processor;
        this.productMap= productMap;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {

        // The billing result is never examined. Only the returned list decides what the checker
        // does.
        microHierScro.activity.runOnUiThread(new PurchaseListChecker(this, list));

    }
}
