/*
 * Runnable that forwards one purchase history record to microHierScro.deMani, passing the record's
 * original JSON, its signature, its first product id, an empty string and its developer payload.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.PurchaseHistoryRecord;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class PurchaseHistoryTask implements Runnable {
    final PurchaseHistoryRecord record;

    PurchaseHistoryTask(PurchaseHistoryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        // A record with no products is skipped entirely; with several products, only the one at
        // index 0 is logged and forwarded.
        if (record.getProducts().size() > 0) {
            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0xBB) + record.getProducts().get(0));
            microHierScro.deMani(
                    record.getOriginalJson(),
                    record.getSignature(),
                    record.getProducts().get(0),
                    "",
                    record.getDeveloperPayload()
            );
        }
    }
}
