/*
 * Runnable that queries SKU details for one SKU type through the shared microHierScro.client.
 * Results are routed to a SkuDetailsListener built with the same tag and type. If the client is
 * null, each listener instead receives a SKU_DETAILS error, flagged true only when its tag
 * matches, and no query is made.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import com.android.billingclient.api.SkuDetailsParams;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the SKU details of the given SKU type.
 */
public class SkuDetailsFetchTask implements Runnable {
    final microHierScro billingManager;

    final String tag;
    final String skuType;

    public SkuDetailsFetchTask(microHierScro billingManager, String tag, String skuType) {
        this.billingManager = billingManager;
        this.tag = tag;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        if (microHierScro.client == null) {
            for (PurchaseListener listener : microHierScro.listeners) {
                listener.onSkuDetailsError(BillingSource.SKU_DETAILS,
                        listener.tag.equals(tag));
            }
            return;
        }

        // A new list is filled on each run from one of two static SKU collections, chosen by
        // comparing skuType with two decoded type strings; a type matching neither leaves the list
        // empty.
        List<String> skuList = new ArrayList<>();
        if (skuType.equals(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 41))) {
            skuList.addAll(microHierScro.inAppSkus);
        } else if (skuType.equals(StringDecoder.decodeSecond((byte) 41, new byte[]{}, new byte[]{}))) {
            skuList.addAll(microHierScro.subsSkus);
        }
        // An empty list, from an unknown type or no configured SKUs, ends the run with no query
        // and no callback to any listener.
        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(skuType);

            microHierScro.client.querySkuDetailsAsync(params.build(),
                    new SkuDetailsListener(billingManager, skuType, tag));
        }
    }
}
