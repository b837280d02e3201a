/*
 * Success and failure callbacks tied to an InitTask. Both log a message, and only success goes on
 * to iterateInlineLoca.processPending.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.TaskCallbacks;

class InterstitialListener implements TaskCallbacks {
    final InitTask owner;
    InterstitialListener(InitTask task) { owner = task; }

    @Override
    public void onSuccess() {
        Logger.logInfo(iterateInlineLoca.getLogTag(), StringDecoder.decode((byte)-81, new byte[]{}, new byte[]{}));
        iterateInlineLoca.processPending();
    }

    @Override
    public void onFailure() {
        // A failure only logs here, so processPending is reached only through onSuccess.
        Logger.logInfo(iterateInlineLoca.getLogTag(), StringDecoder.decode((byte)-81, new byte[]{}, new byte[]{}));
    }
}
