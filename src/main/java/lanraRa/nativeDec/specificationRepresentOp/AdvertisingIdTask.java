/*
 * Fetches the device advertising ID through Google Play services, writes it into slot 0 of the
 * array the caller supplied, and logs the value. Any exception is logged and leaves the slot
 * untouched.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class AdvertisingIdTask implements Runnable {
    final Context context;
    final String[] adIdOut;

    AdvertisingIdTask(Context context, String[] adIdOut) {
        this.context = context;
        this.adIdOut = adIdOut;
    }

    @Override
    public void run() {
        try {
            // This call blocks and the library rejects it on the main thread, so run() has to
            // execute on a background thread.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            // TextUtils.isEmpty covers both null and empty, so either case is stored as an empty
            // string.
            this.adIdOut[0] = TextUtils.isEmpty(info.getId()) ? "" : info.getId();
            Logger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decodeFirst((byte) -59, new byte[]{}, new byte[]{}) + this.adIdOut[0]);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decodeMiddle(new byte[]{}, (byte) -59, new byte[]{}), e.getMessage());
        }
    }
}
