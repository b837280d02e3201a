/*
 * Billing-library callback for a purchases query that hands this listener and the returned
 * purchase list to a PurchaseRestoreTask. The BillingResult is not examined here.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

class PurchaseQueryListener implements PurchasesResponseListener {
    final breaForwardingInfi activity;
    
    PurchaseQueryListener(breaForwardingInfi activity) {
        this.activity = activity;
    }
    
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        // Posting through runOnUiThread makes the restore task run on the main thread, whichever
        // thread delivered this callback.
        activity.runOnUiThread(new PurchaseRestoreTask(this, purchases));
    }
}
