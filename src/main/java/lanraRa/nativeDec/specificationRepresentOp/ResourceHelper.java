package lanraRa.nativeDec.specificationRepresentOp;

import android.content.Context;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

/**
 * Resource helper
 */
public class ResourceHelper {
    private static final String logTag = StringDecoder.decode(new byte[0], new byte[0], (byte) 88);

    public static String logContext(Context context) {
        Logger.logInfo(logTag, StringDecoder.decrypt((byte) 88, new byte[0], new byte[0]));
        return "";
    }

    public static String getEmptyLabel(Context context) {
        return "";
    }
}
