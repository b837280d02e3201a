/*
 * Runnable holding one Activity: when run, it logs an info message built from two decoded strings
 * and then reports that activity to ListenerDispatcher.onActivityStarted.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;

import crypto.StringDecoder;

class ActivityStarter implements Runnable {
    final Activity activity;

    ActivityStarter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.logInfo(StringDecoder.decodeFirstKey(
                    (byte) 0x3F,
                     new byte[]{},
                    new byte[]{} ),
                    StringDecoder.decodeSecondKey(
                     new byte[]{},
                    (byte) 0x3F,
                     new byte[]{} ) );
        // The activity is fixed at construction, so the task reports the activity it was built
        // with, even if it runs later.
        ListenerDispatcher.onActivityStarted(activity);
    }
}
