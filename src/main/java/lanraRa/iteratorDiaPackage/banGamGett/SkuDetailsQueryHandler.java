package lanraRa.iteratorDiaPackage.banGamGett;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.ox3juryo.BillingCallbacks;
import lanraRa.iteratorDiaPackage.ox3juryo.BillingEventType;

import crypto.StringDecoder;

import java.util.List;
import java.util.Locale;

class SkuDetailsQueryHandler extends BillingCallbacks {
    @Override
    public void onSkuDetails(@NonNull String type, @NonNull List<SkuDetails> list, boolean isContinue) {
        if (list == null) {
            BillingManager.postLog(StringDecoder.decodeKeyFirst((byte) -73, new byte[0], new byte[0]));
            BillingManager.connectLatch.countDown();
            return;
        }
        StringBuffer buffer = new StringBuffer();
        BillingManager.postLog(StringDecoder.decodeKeyFirst((byte) -73, new byte[0], new byte[0]) + list.size());
        BillingManager.postLog(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -73, new byte[0]) + list.toString());
        buffer.append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -73) + type + StringDecoder.decodeKeyFirst((byte) -73, new byte[0], new byte[0]));
        for (int sku = 0; sku < list.size(); sku++) {
            SkuDetails item = list.get(sku);
            buffer.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyFirst((byte) -73, new byte[0], new byte[0]), new Object[]{item.getSku(), item.getPrice()}));
            if (sku != list.size() - 1) {
                buffer.append("\n");
            }
            BillingManager.postSkuDetails(item);
        }
        BillingManager.postLog(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -73) + buffer.toString());
        BillingManager.purchasePending = true;
        // Signals that this query has finished
        BillingManager.connectLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingEventType eventType, BillingResult result, boolean error, String message) {
        BillingManager.purchasePending = false;
        Logger.logWarn(BillingManager.getLogTag(), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -73) + message);
        BillingManager.lastResult = result;
        BillingManager.connectLatch.countDown();
    }

    @Override
    public void onProductUnavailable(@NonNull BillingEventType type, boolean recoverable) {
        BillingManager.postLog(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -73) + type.name());
        BillingManager.purchasePending = false;
        BillingManager.connectLatch.countDown();
    }
}
