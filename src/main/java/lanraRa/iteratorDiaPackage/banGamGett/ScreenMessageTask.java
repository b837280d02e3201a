/*
 * Runnable that logs the stored message and forwards it with its code to microHierScro.contScreen.
 * Note the constructor takes (message, code) while the call takes (code, message).
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ScreenMessageTask implements Runnable {
    final int code;
    final String message;

    ScreenMessageTask(String str, int i) {
        this.message = str;
        this.code = i;
    }

    @Override
    public void run() {
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeString((byte) -80, new byte[0], new byte[0]) + this.message);
        microHierScro.contScreen(this.code, this.message);
    }
}
