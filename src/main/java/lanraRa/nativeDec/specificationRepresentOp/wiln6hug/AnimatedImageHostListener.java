/*
 * Hides the owning AnimatedImageHost as soon as the animation it listens to ends; start and repeat
 * events do nothing.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.view.animation.Animation;

class AnimatedImageHostListener implements Animation.AnimationListener {
	
	final AnimatedImageHost owner;
	
	AnimatedImageHostListener(AnimatedImageHost owner) {
		this.owner = owner;
	}
	@Override
	public void onAnimationEnd(Animation anim) {
		owner.hide();
	}
	@Override
	public void onAnimationRepeat(Animation anim) {
	}
	@Override
	public void onAnimationStart(Animation anim) {
	}
}
