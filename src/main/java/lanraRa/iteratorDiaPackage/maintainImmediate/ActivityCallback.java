/*
 * Runnable that logs a message and then passes the Activity given at construction to
 * SyncController.resetAndLaunch, so that reset can be posted to run later.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ActivityCallback implements Runnable {
    final Activity activity;

    ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.logInfo(cursorDebCo.getTag(), StringDecoder.decodeMid(new byte[]{}, (byte)-32, new byte[]{}));
        SyncController.resetAndLaunch(activity);
    }
}
