/*
 * Fills the splash screen's bottom image once a bitmap load finishes, falling back to a drawable
 * resource when no bitmap arrived.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class BitmapImageSetter implements BitmapCallback {
    final SplashScreen host;

    BitmapImageSetter(SplashScreen host) {
        this.host = host;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap means the load produced nothing, so a packaged drawable is looked up by
        // name in the activity's package instead. Otherwise the bitmap is wrapped with the
        // activity's resources so it is sized for the screen density.
        if (bitmap == null) {
            Logger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}));
            int drawableResId = host.activity.getResources().getIdentifier(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 10), host.activity.getPackageName());
            host.bottomImage.setImageResource(drawableResId);
        } else {
            Logger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}) + bitmap.toString());
            host.bottomImage.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
}
