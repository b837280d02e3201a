package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.os.Vibrator;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class VibrateTask implements Runnable {
    final Activity activity;
    final long durationMillis;

    VibrateTask(Activity activity, long durationMillis) {
        this.activity = activity;
        this.durationMillis = durationMillis;
    }

    @Override
    public void run() {
        try {
            ((Vibrator) activity.getSystemService(StringDecoder.decrypt((byte)-17, new byte[0], new byte[0]))).vibrate(durationMillis);
        } catch (NullPointerException e) {
            Logger.logError(StringDecoder.decrypt((byte)-17, new byte[0], new byte[0]), e.getMessage());
        }
    }
}
