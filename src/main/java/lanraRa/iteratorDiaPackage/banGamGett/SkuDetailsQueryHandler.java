/*
 * Callback for one SKU query in the connect flow, driving purchasePending. On a result it logs the
 * count and each item's sku and price, posts every SkuDetails and sets the flag true. Both error
 * callbacks set the flag false. Every path, including a null list, counts connectLatch down
 * exactly once, which keeps the latch count set in BillingSetupTask in step.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import lanraRa.iteratorDiaPackage.cache.Logger;

import lanraRa.iteratorDiaPackage.ox3juryo.BillingSource;

import crypto.StringDecoder;

import java.util.List;
import java.util.Locale;

class SkuDetailsQueryHandler extends lanraRa.iteratorDiaPackage.ox3juryo.PurchaseListener {
    @Override
    public void onSkuDetails(@NonNull String type, @NonNull List<SkuDetails> list, boolean isContinue) {
        // A null list still counts down; returning without it would leave the latch above zero.
        if (list == null) {
            microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) -73, new byte[0], new byte[0]));
            microHierScro.connectLatch.countDown();
            return;
        }
        StringBuffer buffer = new StringBuffer();
        microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) -73, new byte[0], new byte[0]) + list.size());
        microHierScro.logTimed(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -73, new byte[0]) + list.toString());
        // The buffer gets a header containing the type, then one formatted line per item, with
        // newlines only between lines. For example, three items give two newlines.
        buffer.append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -73) + type + StringDecoder.decodeKeyFirst((byte) -73, new byte[0], new byte[0]));
        for (int sku = 0; sku < list.size(); sku++) {
            SkuDetails item = list.get(sku);
            buffer.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyFirst((byte) -73, new byte[0], new byte[0]), new Object[]{item.getSku(), item.getPrice()}));
            if (sku != list.size() - 1) {
                buffer.append("\n");
            }
            // Items are posted one at a time in list order, before the summary is logged.
            microHierScro.postSkuDetails(item);
        }
        microHierScro.logTimed(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -73) + buffer.toString());
        // The flag is set only after every item has been posted, and the countdown comes last.
        microHierScro.purchasePending = true;
        // Signals that this query has finished
        microHierScro.connectLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingSource eventType, BillingResult result, boolean error, String message) {
        microHierScro.purchasePending = false;
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -73) + message);
        // Keeps the result in lastBillingResult; a null result is stored as it is.
        microHierScro.lastBillingResult = result;
        microHierScro.connectLatch.countDown();
    }

    @Override
    public void onSkuDetailsError(@NonNull BillingSource type, boolean recoverable) {
        // Unlike onBillingError, this path leaves lastBillingResult untouched.
        microHierScro.logTimed(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -73) + type.name());
        microHierScro.purchasePending = false;
        microHierScro.connectLatch.countDown();
    }
}
