/*
 * One-shot layout listener that restarts a frame animation after the main image view has been laid
 * out.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

/**
 * Starts the overlay's frame animation once its image is laid out
 */
class AnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable animation;

    AnimationStarter(AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps later layout passes from restarting the animation.
        AdController.mainImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A running animation is stopped first so that start plays it again from the beginning.
        if (animation.isRunning()) animation.stop();
        animation.start();
    }
}
