/*
 * When the animation starts, this listener fires AdController.listener.onStart. When it ends, it
 * sets AdController.hideEnabled and passes its layout and AdController.iconAnimView to updateFade.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class LayoutAnimationEndListener implements Animation.AnimationListener {
    final FrameLayout layout;

    LayoutAnimationEndListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }

    @Override
    public void onAnimationStart(Animation anim) {
        AdController.listener.onStart();
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        // The flag is set before updateFade is called.
        AdController.hideEnabled = true;
        AdController.updateFade(this.layout, AdController.iconAnimView);
    }
}
