/*
 * Logs a loaded bitmap and sets it as the splash screen's progress image, wrapped in a drawable
 * built with the activity's resources. A null bitmap is ignored and the progress image stays
 * unchanged.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ProgressBitmapCallback implements  BitmapCallback {
    ProgressBitmapCallback(SplashScreen splashScreen){
        this.splashScreen = splashScreen;
    }

    final SplashScreen splashScreen;
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if(bitmap != null){
            Logger.logInfo(StringDecoder.decode(new byte[]{}, (byte)10, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)10) + bitmap.toString());
            // Passing the activity's resources lets the drawable scale for the display's density.
            BitmapDrawable drawable = new BitmapDrawable(splashScreen.activity.getResources(), bitmap);
            splashScreen.progressImage.setImageDrawable(drawable);
        }
    }
}
