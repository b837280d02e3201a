/*
 * Drives the splash progress bar from an animator's integer values. Each value becomes the
 * progress image's width, and its share of the fourth slot's offsetX is shown as a percentage
 * rounded up. The splash finishes once that percentage reaches 100, or when the animated value is
 * not positive.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.animation.ValueAnimator;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    ProgressUpdateListener(SplashScreen splashScreen){
        this.splashScreen = splashScreen;
    }
    final SplashScreen splashScreen;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Integer values, as one built with ofInt does.
        int newWidth = (Integer) animation.getAnimatedValue();
        if(newWidth > 0){
            // Example: a value of 450 against a full width of 900 gives 50.0, shown as 50; a value
            // of 451 gives 50.11, which rounds up to 51.
            final double percentWidth = (newWidth * 100.0 / splashScreen.slots[3].offsetX);
            int realWidth = (int) Math.ceil(percentWidth);

            Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)75), String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)75), Integer.valueOf(realWidth)));

            // The text view may be absent; the width is updated either way.
            if(splashScreen.percentText != null)
                splashScreen.percentText.setText(realWidth + StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));

            splashScreen.progressImage.getLayoutParams().width = newWidth;
            splashScreen.progressImage.requestLayout();

            // Because of the ceiling, a value just below full width already counts as complete:
            // 899 of 900 gives 99.89, which rounds up to 100.
            if(realWidth >= 100){
                splashScreen.finishSplash();
            }
        } else {
            splashScreen.finishSplash();
        }
    }
}
