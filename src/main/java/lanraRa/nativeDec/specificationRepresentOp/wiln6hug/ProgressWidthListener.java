/*
 * Sets the splash progress image's width to each positive animated integer and requests a new
 * layout; this listener never finishes the splash itself.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.animation.ValueAnimator;

class ProgressWidthListener implements ValueAnimator.AnimatorUpdateListener {
    ProgressWidthListener(SplashScreen splashScreen){
        this.splashScreen = splashScreen;
    }
    final SplashScreen splashScreen;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if(splashScreen.progressImage != null){
            int newWidth = (Integer) animation.getAnimatedValue();
            // Zero or negative values are skipped, so the image keeps its last width.
            if (newWidth > 0) {
                splashScreen.progressImage.getLayoutParams().width = newWidth;
                splashScreen.progressImage.requestLayout();
            }
        }
    }
}
