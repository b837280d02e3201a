/*
 * Shows a loaded bitmap as the splash screen's background image, wrapped in a drawable built with
 * the activity's resources; a null bitmap leaves the background as it was.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class SetBackgroundCallback implements BitmapCallback {
    SetBackgroundCallback(SplashScreen splashScreen){
        this.splashScreen = splashScreen;
    }
    final SplashScreen splashScreen;

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if(bitmap != null){
            BitmapDrawable drawable = new BitmapDrawable(splashScreen.activity.getResources(), bitmap);
            splashScreen.backgroundImage.setImageDrawable(drawable);
        }
    }
}
