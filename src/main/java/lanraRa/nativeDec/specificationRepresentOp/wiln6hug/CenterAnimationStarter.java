/*
 * Starts the splash screen's centre animation after the frame image has been laid out, restarting
 * it from the beginning if it is already running.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.view.ViewTreeObserver;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class CenterAnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener{
    CenterAnimationStarter(SplashScreen splashScreen){
        this.splashScreen = splashScreen;
    }
    final SplashScreen splashScreen;

    @Override
    public void onGlobalLayout() {
        // Unregisters itself first so that later layout passes do not restart the animation; the
        // listener acts only once.
        splashScreen.frameImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);


        // Stops a running animation so that the following start() begins it again.
        if(splashScreen.centerAnimation.isRunning()) splashScreen.centerAnimation.stop();
        Logger.logInfo(StringDecoder.decode(new byte[]{}, (byte)10, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)10, new byte[]{}));
        splashScreen.centerAnimation.start();
    }
}
