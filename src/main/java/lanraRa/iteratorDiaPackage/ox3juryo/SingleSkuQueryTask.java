/*
 * Runnable that sends an asynchronous details query for exactly one sku of the given product type
 * through the shared static microHierScro.client. The answer goes straight to the
 * SkuDetailsResponseListener the caller supplied, with no broadcast to other listeners.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

public class SingleSkuQueryTask implements Runnable {
    final microHierScro manager;
    final String sku;
    final String type;
    final SkuDetailsResponseListener listener;

    public SingleSkuQueryTask(microHierScro billingManager, String sku, String type, SkuDetailsResponseListener skuDetailsResponseListener) {
        this.manager = billingManager;
        this.sku = sku;
        this.type = type;
        this.listener = skuDetailsResponseListener;
    }

    @Override
    public void run() {
        // With no client the task returns silently, so the caller's listener is never called in
        // that case.
        if (null == microHierScro.client) {
            return;
        }
        ArrayList<String> arrayList = new ArrayList();
        arrayList.add(this.sku);
        if (!arrayList.isEmpty()) {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(arrayList).setType(this.type);
            microHierScro.client.querySkuDetailsAsync(builder.build(), this.listener);
        }
    }
}
