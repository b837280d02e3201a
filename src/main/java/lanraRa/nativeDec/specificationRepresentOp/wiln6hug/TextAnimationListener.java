/*
 * On each animation frame, sets the owner's secondary text to the part of the subtitle from 0 up
 * to the animated value, so the subtitle appears to type itself out. The animator must produce
 * Integer values, or the cast fails.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.animation.ValueAnimator;

/**
 * Listener for text animation
 */
class TextAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	
	final SplashScreen owner;
	
	TextAnimationListener(SplashScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		int value = (Integer) valueAnimator.getAnimatedValue();
		owner.secondaryText.setText(
			(SplashScreen.substringBytes(owner.subtitle, 0, value)));
	}
}
