/*
 * Plays the pattern that TimestampRecorder built on the device vibrator and records its remaining
 * length and its start time. It cancels any pending AdController.hideTask and appends the closing
 * pair once, guarded by timerRunning. It then copies the list into an array while summing it into
 * intervalMs, and starts the Vibrator either once or looping, depending on repeat.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.os.Vibrator;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class VibrateTask2 implements Runnable {

    final Activity activity;
    final boolean repeat;

    VibrateTask2(Activity activity, boolean repeat) {
        this.activity = activity;
        this.repeat = repeat;
    }

    @Override
    public void run() {
        try {
            // abort any hide task
            if (AdController.hideTask != null)
                AdController.handler.removeCallbacks(AdController.hideTask);
            // With no pattern recorded, nothing is played and lastShown keeps its old value.
            if (AdController.pendingItems != null) {
                // close the pattern once with the stored duration and no pause
                if (!AdController.timerRunning) {
                    AdController.pendingItems.add(AdController.lastEnd);
                    AdController.pendingItems.add((long) 0);
                    AdController.timerRunning = true;
                }
                long[] lData = new long[AdController.pendingItems.size()];
                // Sum the pattern durations
                AdController.intervalMs = 0;
                for (int i = 0; i < AdController.pendingItems.size(); i++) {
                    lData[i] = AdController.pendingItems.get(i);
                    AdController.intervalMs += AdController.pendingItems.get(i);
                }
                // leave out the first animState entries
                for (int i = 0; i < AdController.animState; i++)
                    AdController.intervalMs -= lData[i];
                // Vibrator failures are caught locally so that lastShown below is still set.
                try {
                    Vibrator v = (Vibrator) activity.getSystemService(StringDecoder.decodeFirst((byte) 45, new byte[]{}, new byte[]{}));
                    v.cancel();
                    // cancel stops any pattern still running. A repeat index of -1 plays the array
                    // once, while 0 restarts it from the first entry until it is cancelled.
                    v.vibrate(lData, !repeat ? -1 : 0);
                } catch (NullPointerException exc) {
                    // no vibrator service
                    Logger.logError(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 45), exc.getMessage());
                }
                // Remember when the pattern was started
                AdController.lastShown = System.currentTimeMillis();
            }
        } catch (Exception exc) {
            Logger.logError(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 45), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 45) + exc.getMessage());
            Logger.logError(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 45), exc.getMessage());
        }
    }

}
