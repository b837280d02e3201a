/*
 * Listener whose event logs a message and then calls iterateInlineLoca.dispatchRun with the flags
 * false, true, false, in that order.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.Listener;

class ExitListener implements Listener {
    final InitTask owner;
    ExitListener(InitTask task) { owner = task; }

    @Override
    public void onEvent() {
        Logger.logInfo(iterateInlineLoca.getLogTag(), StringDecoder.decodeMid(new byte[]{}, (byte)-81, new byte[]{}));
        iterateInlineLoca.dispatchRun(false, true, false);
    }
}
