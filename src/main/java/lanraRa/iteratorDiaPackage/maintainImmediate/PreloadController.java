/*
 * Runnable that chooses between two start-up paths and runs the chosen work on the main thread.
 * The paths are license verification on the shared ad controller, or initialising
 * marshalPrimitive's controller with the current activity. Off the main thread, the work is posted
 * through runOnUiThread.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;
import android.os.Looper;

import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;
import app.core.config.constants.ConfigReader;

import crypto.StringDecoder;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;

class PreloadController implements Runnable {
    @Override public void run() {
        if (cursorDebCo.closed && StringDecoder.unscramble(new byte[]{}, (byte) 10, new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.unscramble(new byte[]{}, (byte) 10, new byte[]{})))) {
            Activity a = DeviceHelper.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) IterationHelper.adController.verifyLicense();
            else a.runOnUiThread(new PreloadTask(this));
        } else if (Boolean.parseBoolean(ConfigReader.getCachedValueOr(StringDecoder.unscramble(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decode((byte) 10, new byte[]{}, new byte[]{})))) {
            Activity a = DeviceHelper.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) marshalPrimitive.getController().init(a, false);
            else a.runOnUiThread(new ShowFlaggedActivityTask(this, a));
        } else { Activity a = DeviceHelper.getActivity(); if (Looper.myLooper() == Looper.getMainLooper()) IterationHelper.adController.verifyLicense(); else a.runOnUiThread(new PreloadTask(this)); }
    }
}
