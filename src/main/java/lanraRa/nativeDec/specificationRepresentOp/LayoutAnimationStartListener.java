/*
 * When the animation starts, this listener fires AdController.listener.onStart if a listener is
 * set. When it ends, it logs a warning, sets AdController.hideEnabled and passes its layout with
 * AdController.textView to updateFade.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.view.animation.Animation;
import android.widget.FrameLayout;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class LayoutAnimationStartListener implements Animation.AnimationListener {
    final FrameLayout layout;

    LayoutAnimationStartListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation anim) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation anim) {
        // The null check lets the animation start without throwing when no listener has been
        // registered yet.
        if (AdController.listener != null) {
            AdController.listener.onStart();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation anim) {
        Logger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 45), StringDecoder.decodeFirst((byte) 45, new byte[]{}, new byte[]{}));
        AdController.hideEnabled = true;
        // This matches LayoutAnimationEndListener's end step, but it fades textView instead of
        // iconAnimView.
        AdController.updateFade(layout, AdController.textView);
    }
}
