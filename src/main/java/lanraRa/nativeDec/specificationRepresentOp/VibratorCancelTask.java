/*
 * Removes AdController's pending hideTask from its handler, cancels the activity's vibrator, and
 * resets AdController.intervalMs to zero.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.os.Vibrator;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class VibratorCancelTask implements Runnable {
    final Activity activity;

    VibratorCancelTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // removeCallbacks is skipped when no hideTask is set.
        if (AdController.hideTask != null) {
            AdController.handler.removeCallbacks(AdController.hideTask);
        }
        // If getSystemService returns null, cancel throws. The catch then logs the error and
        // leaves intervalMs unchanged.
        try {
            ((Vibrator) activity.getSystemService(StringDecoder.decodeFirst((byte) -17, new byte[]{}, new byte[]{}))).cancel();
            AdController.intervalMs = 0L;
        } catch (NullPointerException e) {
            Logger.logError(StringDecoder.decodeFirst((byte) -17, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
