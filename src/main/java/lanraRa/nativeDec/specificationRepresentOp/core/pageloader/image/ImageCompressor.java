/*
 * Shrinks an image file toward a width and height bound and writes the result as JPEG data to a
 * new file. compressImage reads only the bounds first, gets a sample size from
 * calculateInSampleSize (which rounds the ratio from computeSampleRatio), decodes at that size,
 * undoes the EXIF mirroring and rotation, then saves under a generated name in outputDir. It
 * returns the new absolute path, or null on failure.
 */
package lanraRa.nativeDec.specificationRepresentOp.core.pageloader.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class ImageCompressor extends PathProcessor {

    private final static String TAG = StringDecoder.decodeAlternate(new byte[]{}, new byte[]{}, (byte) -70);

    private File outputDir;
    /**
     * maxWidth and maxHeight yield both the shortest wanted side (their minimum) and the pixel
     * budget (their product).
     */
    private int maxWidth;
    private int maxHeight;

    public ImageCompressor(File outputDir, int maxWidth, int maxHeight) {
        this.outputDir = outputDir;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Rounds up to a power of two while the ratio is at most 8, else up to a multiple of 8: 3
     * becomes 4, and 10 becomes (10 + 7) / 8 * 8 = 16.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeSampleRatio(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * A value of -1 disables a limit. The result is lowerBound, the least ratio keeping the pixel
     * count within maxNumOfPixels, when minSideLength is -1, and the larger of both bounds
     * otherwise. Example: 4000x3000 against 1024x768 gives ceil(sqrt(12000000 / 786432)) = 4 and
     * min(5, 3) = 3, so 4.
     */
    private static int computeSampleRatio(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {

        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 :(int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        if (upperBound < lowerBound) {
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * Turns the stored orientation into degrees and a mirror flag. A read error is logged and,
     * like an unlisted value, yields 0 and no mirroring.
     */
    private static ExifOrientation readExifOrientation(String fileName)
    {
        int degree = 0;
        boolean isFlipped = false;

        try {
            ExifInterface exifReader = new ExifInterface(fileName);
            int status = exifReader.getAttributeInt(StringDecoder.decode(new byte[]{}, (byte) -70, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);

            switch (status) {
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    isFlipped = true;
                    break;
                // Flip-vertical, transpose and transverse fall through, so each sets the mirror
                // flag and then takes the next case's rotation: 180, 270 or 90.
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    isFlipped = true;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    isFlipped = true;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    isFlipped = true;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
            }

        } catch (IOException e) {
            Logger.logError(TAG, e.getMessage());
        }
        return new ExifOrientation(degree, isFlipped);
    }

    /**
     * Returns false only when opening or writing throws an IOException; a failed close is logged
     * and does not change the result.
     */
    private static boolean saveBitmap(Bitmap img, File dst) {

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dst);
            img.compress(Bitmap.CompressFormat.JPEG, 100, out);

        } catch (IOException e) {
            Logger.logError(TAG, e.getMessage());
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Logger.logError(TAG, e.getMessage());
                }
            }
        }
        return true;
    }

    @Override
    public String process(String filePath) {
        return compressImage(filePath);
    }

    /**
     * Joins the current milliseconds, a decoded string and a random part from 0 to 999, which
     * makes names made in the same millisecond less likely to match.
     */
    protected String generateFileName() {
        return   System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, (byte) -70, new byte[]{}) + (new Random()).nextInt(1000);
    }

    public String compressImage(String filePath) {
        try {
            Bitmap bitmap;

            if(!this.outputDir.exists()){
                this.outputDir.mkdirs();
            }

            File outFile = new File(outputDir, generateFileName());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth
            // and outHeight for the ratio math.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            int minSideLength = Math.min(maxWidth, maxHeight);
            int maxPixels = maxWidth * maxHeight;
            options.inSampleSize = calculateInSampleSize(options, minSideLength, maxPixels);
            // Must be reset, or the second decode would also return no bitmap.
            options.inJustDecodeBounds = false;

            bitmap = BitmapFactory.decodeFile(filePath, options);

            ExifOrientation mOrientation = readExifOrientation(filePath);

            if (!(mOrientation.rotation == 0 && !mOrientation.mirrored)) {
                Matrix matrix = new Matrix();

                // Calling postScale and then postRotate flips the image first and then rotates the
                // flipped image.
                if (mOrientation.mirrored) {
                    matrix.postScale(-1f, 1f);
                }

                if (mOrientation.rotation != 0) {
                    matrix.postRotate(mOrientation.rotation);
                }

                try {
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    // createBitmap may return the source itself, which must not be recycled while
                    // still in use.
                    if (bitmap != rotatedBitmap) {
                        bitmap.recycle();
                        bitmap = rotatedBitmap;
                    }

                } catch (OutOfMemoryError e) {
                    // If memory runs out here, the unrotated bitmap is kept and still saved.
                    Logger.logError(TAG, e.getMessage());
                }
            }

            boolean saved = saveBitmap(bitmap, outFile);

            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            return saved ? outFile.getAbsolutePath() : null;

        } catch (Exception e) {
            // Other failures, such as a null decode result reaching createBitmap or compress, are
            // logged and give null.
            Logger.logError(TAG, e.getMessage());
        }

        return null;
    }
}
