/*
 * Task that logs a decoded prefix plus its message as a warning, then stores the message through
 * Settings2.setSessionKey.
 */
package lanraRa.immLoadPref.micFormal;

import crypto.StringDecoder;
import app.logging.Settings2;

import lanraRa.iteratorDiaPackage.cache.Logger;

class InfoLogTask implements Runnable {

    final String message;

    InfoLogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Logger.logWarn(instantiatedDeclarationNetwork.TAG, StringDecoder.decode(new byte[]{}, (byte) 94, new byte[]{}) + message);
        Settings2.setSessionKey(message);
    }
}
