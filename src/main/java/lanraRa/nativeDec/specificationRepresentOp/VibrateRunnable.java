/*
 * Runnable that restarts the device vibration with a prepared pattern, then records the time in
 * AdController.lastShown.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.os.Vibrator;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

/**
 * Plays the pattern that DelayedUpdateTask built, once its delay has passed
 */
class VibrateRunnable implements Runnable {
    final DelayedUpdateTask owner;
    final long[] pattern;

    VibrateRunnable(DelayedUpdateTask owner, long[] pattern) {
        this.owner = owner;
        this.pattern = pattern;
    }

    @Override
    public void run() {
        try {
            Vibrator v = (Vibrator) owner.activity.getSystemService(StringDecoder.decode(new byte[0], new byte[0], (byte) 45));
            // Cancelling first stops any pattern still playing, so that the new one starts from
            // its beginning.
            v.cancel();
            // A repeat index of 0 loops the whole pattern until it is cancelled, while -1 plays it
            // once, so owner.enabled picks looping or a single pass.
            v.vibrate(pattern, owner.enabled ? 0 : -1);
        } catch (NullPointerException exc) {
            Logger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte) 45), exc.getMessage());
        }
        AdController.lastShown = System.currentTimeMillis();
    }
}
