/*
 * Receives the result of a billing purchase-history query and passes it to every listener in the
 * static list on microHierScro. On success each listener gets the history records; otherwise each
 * gets a billing error marked as coming from a query.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryCallback implements PurchaseHistoryResponseListener {
    private String purchaseType;
    final microHierScro manager;

    public PurchaseHistoryCallback(microHierScro store, String purchaseType) {
        this.manager = store;
        this.purchaseType = purchaseType;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> history) {
        // Both an OK response code and a non-null list are required, so an OK code with a null
        // list is reported as an error.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && history != null) {
            for (PurchaseListener listener : microHierScro.listeners) {
                listener.onPurchaseHistoryRetrieved(history);
            }
        } else {
            for (PurchaseListener listener : microHierScro.listeners) {
                // The third argument is true only for listeners whose tag equals the purchase type
                // given at construction.
                listener.onBillingError(BillingSource.QUERY, result, listener.tag.equals(this.purchaseType), null);
            }
        }
    }
}
