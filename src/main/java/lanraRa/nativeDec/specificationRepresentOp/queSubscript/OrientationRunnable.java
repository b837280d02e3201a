/*
 * Runs on the UI thread, queued by operandSupport.candParameterServer, to record an orientation
 * lock in operandSupport's shared static fields, pass it to the sensor listener, and request the
 * matching orientation through applyOrientation.
 */
package lanraRa.nativeDec.specificationRepresentOp.queSubscript;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class OrientationRunnable implements Runnable {
    final boolean locked;   // locked orientation is landscape?
    final Activity activity;

    OrientationRunnable(boolean locked, Activity activity) {
        this.locked = locked;
        this.activity = activity;
    }

    @Override
    public void run() {
        // store the lock state and update the sensor listener
        operandSupport.lockActive = true;
        operandSupport.lockedLandscape = locked;
        // sensorListener exists only after operandSupport.initialize has run.
        if (operandSupport.sensorListener != null) operandSupport.sensorListener.setLocked(locked);

        // When unlocking from a landscape request, the current display rotation is saved for
        // applyOrientation, which picks reverse landscape unless rotation is 0 or 1.
        if(!locked && operandSupport.isLandscape(activity.getRequestedOrientation())){
            android.view.Display display = ((android.view.WindowManager) activity.getSystemService(StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}))).getDefaultDisplay();
            operandSupport.rotation = display.getRotation();
            Logger.logError(operandSupport.TAG, StringDecoder.decode((byte) -125, new byte[]{}, new byte[]{}) + operandSupport.rotation);
        }

        // request the change in orientation
        operandSupport.applyOrientation(locked);
    }
}
