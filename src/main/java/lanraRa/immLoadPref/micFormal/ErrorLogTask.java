/*
 * Task that stores its message through Settings2.setAppName, then logs a decoded prefix followed
 * by the message as a warning under the shared tag.
 */
package lanraRa.immLoadPref.micFormal;

import crypto.StringDecoder;
import app.logging.Settings2;

import lanraRa.iteratorDiaPackage.cache.Logger;

class ErrorLogTask implements Runnable {

    final String message;

    ErrorLogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Settings2.setAppName(message);
        Logger.logWarn(instantiatedDeclarationNetwork.TAG,
                StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 95) + message);
    }
}
