/*
 * Receives connection events from the billing client and passes them to every PurchaseListener in
 * the shared static microHierScro.listeners collection. Each listener gets a flag that is true
 * when its tag equals the sku given at construction. After a successful setup the manager's
 * onSetup, refreshSkus and queryPurchases run in that order. The purchases found are then handed
 * to handlePurchases with the same sku.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import crypto.StringDecoder;

import java.util.Iterator;
import java.util.List;

public class BillingStateListener implements BillingClientStateListener {
    final String sku;
    final microHierScro manager;

    public BillingStateListener(microHierScro billingManager, String sku) {
        this.manager = billingManager;
        this.sku = sku;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A disconnect is reported to every listener before a timed log entry is written; no
        // reconnect is attempted here.
        Iterator iterator = microHierScro.listeners.iterator();

        while (iterator.hasNext()) {
            PurchaseListener purchaseListener = (PurchaseListener) iterator.next();
            purchaseListener.onServiceDisconnected();
        }

        microHierScro.logTimed(StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) 40));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK value; any other code is handled as a failed
        // setup.
        if (billingResult.getResponseCode() == 0) {
            Iterator iterator = microHierScro.listeners.iterator();

            while (iterator.hasNext()) {
                PurchaseListener purchaseListener = (PurchaseListener) iterator.next();
                purchaseListener.onSetupFinished(purchaseListener.tag.equals(this.sku));
            }

            // Listeners are told that setup finished before the manager starts the details refresh
            // and the purchase query below.
            this.manager.onSetup(this.sku);
            this.manager.refreshSkus(this.sku);
            this.manager.queryPurchases(this.sku, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    // Runs when the purchase query answers. The BillingResult is not checked here,
                    // and the list goes straight to handlePurchases with a fixed second argument.
                    BillingStateListener.this.manager.handlePurchases(BillingStateListener.this.sku, StringDecoder.decodeKeyed(new byte[]{}, (byte) -111, new byte[]{}), list);
                }
            });
        } else {
            // The response code and the debug message are logged as two entries, then every
            // listener gets a SETUP error with a null sku type.
            microHierScro.logTimed(StringDecoder.decodeLeadKeyed((byte) 40, new byte[]{}, new byte[]{}) + billingResult.getResponseCode());
            microHierScro.logTimed(StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) 40) + billingResult.getDebugMessage());
            Iterator iterator = microHierScro.listeners.iterator();

            while (iterator.hasNext()) {
                PurchaseListener purchaseListener = (PurchaseListener) iterator.next();
                purchaseListener.onBillingError(BillingSource.SETUP, billingResult, purchaseListener.tag.equals(this.sku), (String) null);
            }
        }

    }
}
