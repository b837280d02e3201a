/*
 * Handles the SKU details reply for a purchase by taking the first SkuDetails entry and turning
 * its micro-unit price into currency units. It records the price and the purchase's order id
 * through serializationReProject.notifyError, then publishes the SKU, token, label, price and
 * currency code. An empty or null list does nothing. The billing result's code is not checked, so
 * only the list decides.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.List;

class SkuPriceListener implements SkuDetailsResponseListener {
    final PurchaseListener owner;
    final Purchase purchase;
    final String sku;
    final String token;
    final String label;

    SkuPriceListener(PurchaseListener parameter, Purchase purchase2, String str, String str2, String str3) {
        this.owner = parameter;
        this.purchase = purchase2;
        this.sku = str;
        this.token = str2;
        this.label = str3;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
        if (list != null && list.size() > 0) {
            // Only the first details entry is used; others are ignored.
            SkuDetails skuDetails = list.get(0);
            // Price is reported in micros; convert to currency units
            double priceAmountMicros = ((double) skuDetails.getPriceAmountMicros()) * 1.0d;
            // Example: 1990000 micros divided by 1000000 gives 1.99.
            priceAmountMicros /= 1000000.0d;
            Logger.logError(microHierScro.getLogTag(), StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -59) + priceAmountMicros + StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -59) + skuDetails.getPriceCurrencyCode());
            // The price goes in as the default text of a double, so 1.99 becomes "1.99" and a
            // whole amount such as 5.0 keeps its trailing ".0".
            serializationReProject.notifyError(StringDecoder.decodeValue(new byte[0], (byte) -59, new byte[0]), "" + priceAmountMicros);
            serializationReProject.notifyError(StringDecoder.decodeString((byte) -59, new byte[0], new byte[0]), this.purchase.getOrderId());
            // Publish runs after both notifyError calls, with the same double price and currency
            // code that were logged.
            serializationReProject.publish(this.sku, this.token, this.label, priceAmountMicros, skuDetails.getPriceCurrencyCode());
        }
    }
}
