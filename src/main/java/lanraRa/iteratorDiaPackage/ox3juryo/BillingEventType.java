/*
 * Runnable that looks up product details for one product type. On run it picks either
 * microHierScro.inAppSkus or microHierScro.subsSkus by comparing type with two fixed strings, then
 * sends an asynchronous details query through the shared static microHierScro.client. The answer
 * goes to a SkuQueryResponseListener built around this task, which reads listener and type back
 * from it, so those fields are used after run returns.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import com.android.billingclient.api.SkuDetailsParams;

import crypto.StringDecoder;

import java.util.ArrayList;

public class BillingEventType implements Runnable {
    final microHierScro manager;
    final PurchaseListener listener;
    final String type;

    public BillingEventType(microHierScro billingManager, PurchaseListener listener, String type) {
        this.manager = billingManager;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void run() {
        // With no client no query can be sent, so the listener gets a SKU_DETAILS error with
        // matchesTag true instead.
        if (null == microHierScro.client) {
            this.listener.onSkuDetailsError(BillingSource.SKU_DETAILS, true);
        } else {
            // Pick the configured SKU list matching the requested product type
            ArrayList<String> arrayList = new ArrayList();
            if (this.type.equals(StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) 41))) {
                arrayList.addAll(microHierScro.inAppSkus);
            } else if (this.type.equals(StringDecoder.decodeLeadKeyed((byte) 41, new byte[]{}, new byte[]{}))) {
                arrayList.addAll(microHierScro.subsSkus);
            }

            // If type matches neither string, or the chosen list is empty, nothing is queried and
            // the listener is never called.
            if (!arrayList.isEmpty()) {
                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(arrayList).setType(this.type);
                microHierScro.client.querySkuDetailsAsync(builder.build(), new SkuQueryResponseListener(this));
            }
        }

    }
}
