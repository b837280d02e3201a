/*
 * Handles a Play Billing purchase-history reply. On an OK response with a non-null list, it logs
 * the record count and each record. For each record whose first product is in
 * microHierScro.subsSkus, it adds that product to pendingProducts and posts the record. Whatever
 * the response, it then marks history as loaded and calls checkPendingProducts.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import crypto.StringDecoder;

import java.util.List;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener{
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecords) {
        if (billingResult!=null&&billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecords != null) {
            microHierScro.logTimed(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -74, new byte[]{}) + purchaseHistoryRecords.size());
            for (PurchaseHistoryRecord purchase : purchaseHistoryRecords) {
                microHierScro.logTimed(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -74) + purchase.toString());
                // Only the first product of each record is checked, and the size test stops get(0)
                // from throwing on a record with no products.
                if (purchase.getProducts().size() > 0 && microHierScro.subsSkus.contains(purchase.getProducts().get(0))) {
                    microHierScro.logTimed(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -74) + purchase.getProducts().get(0));
                    microHierScro.pendingProducts.add(purchase.getProducts().get(0));
                    microHierScro.postPurchaseHistory(purchase);
                }
            }
        }
        // Set outside the if, so history counts as loaded and the pending check still runs after
        // an error or a null list.
        microHierScro.historyLoaded = true;
        microHierScro.checkPendingProducts();
    }
}
