/*
 * Task that stores its message through Settings2.setCachedToken before logging a decoded prefix
 * plus the message as a warning.
 */
package lanraRa.immLoadPref.micFormal;

import crypto.StringDecoder;
import app.logging.Settings2;

import lanraRa.iteratorDiaPackage.cache.Logger;

class PrefixedLogTask implements Runnable {

    final String message;

    PrefixedLogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Settings2.setCachedToken(message);
        Logger.logWarn(instantiatedDeclarationNetwork.TAG, StringDecoder.decode(new byte[] {}, (byte) 94, new byte[] {}) + message);
    }
}
