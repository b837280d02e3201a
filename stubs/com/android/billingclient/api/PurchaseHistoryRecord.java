// Stand-in for Google Play Billing (not served as a jar); it answers unpaid: see BillingClient.
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.List;

public class PurchaseHistoryRecord {
    private final Purchase purchase;

    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        this.purchase = new Purchase(originalJson, signature);
    }

    public String getOriginalJson() {
        return purchase.getOriginalJson();
    }

    public String getSignature() {
        return purchase.getSignature();
    }

    /**
     * Takes Purchase's stub rule, so a lone productId field gives an empty list.
     */
    public List<String> getProducts() {
        return purchase.getProducts();
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public String getDeveloperPayload() {
        return purchase.getDeveloperPayload();
    }
}
