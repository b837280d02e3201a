/*
 * Stacks a zoomable image view under a crop frame overlay and loads a local image file into it,
 * rotated to match its EXIF orientation. The constructor converts a 20 dp padding to pixels and
 * gives that same value to the image view's horizontal margin and the frame's inset, so the crop
 * square lines up with the image's margins. loadImage reads the rotation, decodes the file,
 * rotates the bitmap and then displays it. getCroppedBitmap hands the crop to the image view.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.FileInputStream;

public class PhotoCropView extends RelativeLayout {
    private String logTag = StringDecoder.decode(new byte[]{}, (byte)53, new byte[]{});
    private ZoomableImageView imageView;
    private FrameView frameView;
    private int framePadding = 20;
    public PhotoCropView(Context context, AttributeSet attrs) {
        super(context, attrs);

        imageView = new ZoomableImageView(context);
        frameView = new FrameView(context);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        addView(imageView, params);
        // The frame is added after the image view, so it draws on top of the image.
        addView(frameView, params);

        // Converts the dp value to pixels, e.g. 20 dp becomes 60 px at a density of 3.0.
        framePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, framePadding, getResources().getDisplayMetrics());
        imageView.setHorizontalMargin(framePadding);

        frameView.setInset(framePadding);
    }

    /**
     * Maps an EXIF orientation to degrees. An empty path, any orientation outside the four cases
     * handled, or a failure while reading all give 0.
     */
    private static int getExifRotation(String imgPath) {

        if(TextUtils.isEmpty(imgPath)) {
            return 0;
        }

        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            // The attribute is named by a decoded string; if it is missing, the default of
            // ORIENTATION_NORMAL maps to 0.
            int rotationParam = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, (byte)53, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);

            switch (rotationParam) {
                case ExifInterface.ORIENTATION_NORMAL:
                    rotation = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        }catch (Exception e){
            // unreadable EXIF data leaves the rotation at 0
        }

        return rotation;
    }

    /**
     * Returns a bitmap drawn through a rotation matrix with filtering, so a rotation of 90 or 270
     * swaps width and height; a null source gives null.
     */
    private static Bitmap rotateBitmap(Bitmap source, float angle)
    {
        if(source == null){
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Only stores the value; it is not passed on to the image view or the frame here.
     */
    public void setFramePadding(int padding){
        framePadding = padding;
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The boolean parameter is never read. A failure while reading the EXIF data or decoding the
     * file is logged, and the bitmap stays null, so the view keeps whatever image it showed
     * before.
     */
    public void loadImage(String localPath, boolean unusedFlag) {
        Bitmap dynamic = null;
        try {
            Logger.logError(StringDecoder.decode(new byte[]{}, (byte)53, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)53) + localPath);
            int rotation = getExifRotation(localPath);
            Logger.logError(StringDecoder.decode(new byte[]{}, (byte)53, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)53, new byte[]{}) + rotation);

            FileInputStream fs = new FileInputStream(localPath);
            Logger.logError(StringDecoder.decode(new byte[]{}, (byte)53, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)53, new byte[]{}));
            // Decodes through the stream's file descriptor; a file that cannot be decoded gives
            // null, which skips rotation and display.
            Bitmap raw = BitmapFactory.decodeFileDescriptor(fs.getFD());
            fs.close();
            if(raw != null){
                // Both branches go through rotateBitmap; with a zero angle the matrix is the
                // identity.
                if(rotation != 0) dynamic = rotateBitmap(raw, rotation);
                else dynamic = rotateBitmap(raw, 0);
            }
        } catch (Exception e) {
            try{
                Logger.logError(logTag, e.getMessage());
            }
            catch (Exception ex){
                Logger.logError(logTag, ex.getMessage());
                // Returns early only when logging the first error itself throws.
                return;
            }
        }

        try {
            // Only a bitmap that decoded successfully replaces the displayed image.
            if(dynamic != null) imageView.setImageBitmap(dynamic);
        }catch (Exception ex){
            Logger.logError(logTag, ex.getMessage());
        }

    }

    /**
     * The image view does the cropping; this method only forwards the call.
     */
    public Bitmap getCroppedBitmap() {
        return imageView.getCroppedBitmap();
    }
}
