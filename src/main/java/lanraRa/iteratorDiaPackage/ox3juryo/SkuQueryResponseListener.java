/*
 * Response handler tied to one BillingEventType task. It reads that task's listener and type and
 * reports the query result only to that one listener, always with matchesTag true. Code 0 with a
 * non-null list is logged and forwarded through onSkuDetails. Any other result is forwarded as a
 * SKU_DETAILS error that carries the task's type, with an extra timed log entry when
 * microHierScro.debugFlag is set.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.Iterator;
import java.util.List;

class SkuQueryResponseListener implements SkuDetailsResponseListener {
    /**
     * The task that sent the query; its fields are read when the asynchronous answer arrives, not
     * when this object is built.
     */
    final BillingEventType task;

    SkuQueryResponseListener(BillingEventType task) {
        this.task = task;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
        int responseCode = billingResult.getResponseCode();
        if (0 == responseCode && list != null) {
            Logger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -67, new byte[]{}), StringDecoder.decodeLeadKeyed((byte) -67, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            Logger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -67, new byte[]{}), StringDecoder.decodeKeyed(new byte[]{}, (byte) -67, new byte[]{}) + list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) iterator.next();
                Logger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -67, new byte[]{}), StringDecoder.decodeLeadKeyed((byte) -67, new byte[]{}, new byte[]{}) + skuDetails.getSku());
            }

            // Unlike SkuDetailsListener, nothing is broadcast to microHierScro.listeners here;
            // only the requesting task's listener hears the result.
            this.task.listener.onSkuDetails(this.task.type, list, true);
        } else {
            this.task.listener.onBillingError(BillingSource.SKU_DETAILS, billingResult, true, this.task.type);
            if (microHierScro.debugFlag) {
                microHierScro.logTimed(StringDecoder.decodeLeadKeyed((byte) -67, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) -67) + billingResult.getDebugMessage());
            }
        }

    }
}
