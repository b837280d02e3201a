/*
 * Offers a static status lookup that logs a fixed message and returns an empty string.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.content.Context;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

public class StatusHelper {
    /**
     * This log tag is shared by the class's calls.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 98);

    public static String getStatus(Context context) {
        Logger.logInfo(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 98, new byte[]{}));
        return "";
    }
}
