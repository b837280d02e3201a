/*
 * Ends the owning splash screen by calling finishSplash when the animation it listens to ends;
 * start and repeat events are ignored.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.view.animation.Animation;

/**
 * Animation listener for finish animation
 */
class FinishAnimationListener implements Animation.AnimationListener {
	
	final SplashScreen owner;
	
	FinishAnimationListener(SplashScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.finishSplash();
	}
}
