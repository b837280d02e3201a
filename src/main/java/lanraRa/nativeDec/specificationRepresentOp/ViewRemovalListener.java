/*
 * Animation listener that, when the animation ends, logs and removes the given view and
 * AdController's shared background view from the host layout. It then clears the background
 * reference so later code does not reuse the detached view. Start and repeat events are ignored.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.view.View;
import android.view.animation.Animation;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ViewRemovalListener implements Animation.AnimationListener {
    final View view;
    
    ViewRemovalListener(View v) {
        view = v;
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.logInfo(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)45), StringDecoder.decodeByteFirst((byte)45, new byte[]{}, new byte[]{}));
        AdController.hostLayout.removeView(view);
        AdController.hostLayout.removeView(AdController.backgroundView);
        AdController.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // nothing
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // nothing
    }
    
}
