/*
 * Handles a purchases query in two steps. First the whole list goes to
 * billingManager.handlePurchases, keyed by the activity's query key. Then each purchase whose
 * first product appears in skus is passed to handleOwnedPurchase with the subscription tag at the
 * same index. skus and subscriptionTags work as parallel lists.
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
 * Passes the queried purchases to the billing manager and handles each
 * purchase whose SKU is among the given ones.
 */
class PurchasesQueryHandler implements PurchasesResponseListener {
    final microHierScro billingManager;
    final Activity activity;

    /**
     * Raw list searched with indexOf, so a product id matches an element only through equals.
     */
    final List skus;
    /**
     * Raw list whose elements are cast to String; it may be null or shorter than skus, and then
     * the tag passed on is null.
     */
    final List subscriptionTags;

    PurchasesQueryHandler(microHierScro billingManager, Activity activity, List skus,
            List subscriptionTags) {
        this.billingManager = billingManager;
        this.activity = activity;
        this.skus = skus;
        this.subscriptionTags = subscriptionTags;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
            @NonNull List<Purchase> list) {
        billingManager.handlePurchases(billingManager.getQueryKey(activity),
                StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 41), list);

        // The parameter is marked @NonNull, so this check only guards against a caller that
        // ignores the annotation.
        if (list != null) {
            for (Purchase purchase : list) {
                if (purchase.getProducts().size() > 0) {
                    // Example: skus ["A","B"] and tags ["t1"]. Product "A" gets index 0 and tag
                    // t1. Product "B" gets index 1, which is not below size 1, so the tag is null.
                    // Product "C" gets -1 and is skipped entirely.
                    int indexOfSub = skus.indexOf(purchase.getProducts().get(0));
                    if (indexOfSub != -1) {
                        // Pass the tag at the same index as the SKU, if there is one
                        if (subscriptionTags != null
                                && indexOfSub < subscriptionTags.size()) {
                            billingManager
                                    .handleOwnedPurchase(activity, purchase,
                                            (String) subscriptionTags
                                                    .get(indexOfSub));
                        } else {
                            billingManager.handleOwnedPurchase(activity, purchase, null);
                        }
                    }
                } else {
                    // A purchase with no products bypasses the skus filter and is handled with a
                    // null tag.
                    billingManager.handleOwnedPurchase(activity, purchase, null);
                }
            }
        }
    }
}
