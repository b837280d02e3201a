/*
 * Callback interface that receives a bitmap once it has been loaded.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.graphics.Bitmap;

interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
