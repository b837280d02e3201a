/*
 * When an animation starts, this listener sets AdController's shared enabledFlag and fires
 * AdController.listener.onStart. Animation repeats and ends do nothing.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.view.animation.Animation;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class AnimationStartListener implements Animation.AnimationListener {
    @Override
    public void onAnimationRepeat(Animation anim) {
    }

    @Override
    public void onAnimationStart(Animation anim) {
        Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 45), StringDecoder.decodeFirst((byte) 45, new byte[]{}, new byte[]{}) + AdController.enabledFlag);
        // onStart fires only when the flag was still false, so a start while it is already true
        // only logs the value.
        if (!AdController.enabledFlag) {
            AdController.enabledFlag = true;
            Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 45), StringDecoder.decodeFirst((byte) 45, new byte[]{}, new byte[]{}) + AdController.enabledFlag);
            AdController.listener.onStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
