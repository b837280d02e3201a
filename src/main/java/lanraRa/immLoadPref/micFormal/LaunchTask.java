/*
 * Runnable that logs a warning with its target string appended to a decoded prefix, then passes
 * that same string to Settings2.setUserAgent.
 */
package lanraRa.immLoadPref.micFormal;

import app.logging.Settings2;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class LaunchTask implements Runnable {
    final String target;

    LaunchTask(String target) {
        this.target = target;
    }

    @Override
    public void run() {
        Logger.logWarn(instantiatedDeclarationNetwork.TAG,
                     StringDecoder.decodeFirstKey(
                        (byte) 94,
                         new byte[]{},
                        new byte[]{} ) + target );
        // The warning is written before this call, so it is logged even if setting the value
        // fails.
        Settings2.setUserAgent(target);
    }
}
