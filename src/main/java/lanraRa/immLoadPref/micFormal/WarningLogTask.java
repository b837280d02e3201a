/*
 * Task that logs a decoded prefix plus its message as a warning, then stores the message through
 * Settings2.setStoragePath.
 */
package lanraRa.immLoadPref.micFormal;

import crypto.StringDecoder;
import app.logging.Settings2;

import lanraRa.iteratorDiaPackage.cache.Logger;

class WarningLogTask implements Runnable {

    final String message;

    WarningLogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Logger.logWarn(instantiatedDeclarationNetwork.TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 95) + message);
        Settings2.setStoragePath(message);
    }
}
