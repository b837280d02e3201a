package lanraRa.iteratorDiaPackage.extraResourceIds.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image bytes, sampled down to fit the requested size (0 for no limit)
 */
public class BitmapDecoder {
    public static Bitmap decodeByteArray(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, offset, length, options);
        int sampleSize = 1;
        while ((reqWidth > 0 || reqHeight > 0)
                && (reqWidth <= 0 || options.outWidth / (sampleSize * 2) >= reqWidth)
                && (reqHeight <= 0 || options.outHeight / (sampleSize * 2) >= reqHeight)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }
}
