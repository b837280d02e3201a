/*
 * When an animation ends, this listener removes AdController's container, its own view and
 * backgroundView from AdController.hostLayout, then clears backgroundView.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.view.View;
import android.view.animation.Animation;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class RemoveViewsAnimationListener implements Animation.AnimationListener {
    final View view;

    RemoveViewsAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }

    @Override
    public void onAnimationStart(Animation anim) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 45), StringDecoder.decodeFirst((byte) 45, new byte[]{}, new byte[]{}));
        // ViewGroup.removeView ignores views that are not children, but hostLayout itself must be
        // non-null here.
        AdController.hostLayout.removeView(AdController.container);
        AdController.hostLayout.removeView(this.view);
        AdController.hostLayout.removeView(AdController.backgroundView);
        // backgroundView is set to null only after its removal, because removeView needs the
        // reference first.
        AdController.backgroundView = null;
    }
}
