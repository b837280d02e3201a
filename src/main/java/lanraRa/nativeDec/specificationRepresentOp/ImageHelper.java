/*
 * Image utility whose display method only logs an info message under a fixed tag and does nothing
 * with the ImageView. Both padding queries return zero for any input.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.widget.ImageView;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

public class ImageHelper {
    private static final String tag = StringDecoder.decodeByteMiddle(new byte[]{}, (byte)53, new byte[]{});
    public static void showImage(String inputFileName, ImageView imgView) {
        Logger.logInfo(tag, StringDecoder.decodeByteFirst((byte)53, new byte[]{}, new byte[]{}));
    }

    public static int getPaddingTop() {
        return 0;
    }

    public static int getPaddingTopFor(Activity act) {
        return 0;
    }
}
