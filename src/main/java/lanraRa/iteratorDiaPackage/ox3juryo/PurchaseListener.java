/*
 * Base callback type for billing events, where every method has a default that does nothing or
 * returns a fixed value, so subclasses override only the events they need. Callers in this package
 * loop over registered instances and pass matchesTag, which they compute by comparing the public
 * tag field with a sku or type string.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class PurchaseListener {
    /**
     * Starts as null, yet callers call tag.equals(...) on every registered listener, so tag must
     * be set before the listener is registered.
     */
    public String tag = null;

    public void onServiceDisconnected() {

    }

    public void onSetupFinished(boolean matchesTag) {

    }

    /**
     * Defaults to true, so purchases are processed unless a subclass declines them.
     */
    public boolean shouldProcessPurchase(@NonNull Purchase purchase, boolean matchesTag) {
        return true;
    }

    /**
     * Defaults to false, the opposite of shouldProcessPurchase, so a subclass must grant
     * eligibility itself.
     */
    public boolean isPurchaseEligible(@NonNull String sku, @NonNull Purchase purchase, boolean matchesTag) {
        return false;
    }

    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> details, boolean matchesTag) {

    }

    public void onPurchaseUpdated(Purchase purchase) {

    }

    public void onPurchaseQueried(Purchase purchase, boolean matchesTag) {

    }

    public void onBillingError(@NonNull BillingSource source, BillingResult result, boolean matchesTag, String skuType) {

    }

    public void onConsumed(Purchase purchase, @NonNull String purchaseToken, boolean matchesTag) {

    }

    public void onSkuDetailsError(@NonNull BillingSource source, boolean matchesTag) {

    }

    public void onPurchaseHistoryRetrieved(@NonNull List<PurchaseHistoryRecord> records) {

    }
}
