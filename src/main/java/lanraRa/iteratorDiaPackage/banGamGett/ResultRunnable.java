/*
 * Delivers one result later: it logs the message as a warning, then passes the code and message to
 * microHierScro.paPrProcess.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ResultRunnable implements Runnable {
    final String message;
    final int code;

    ResultRunnable(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeByteFirst((byte) -81, new byte[]{}, new byte[]{}) + message);
        microHierScro.paPrProcess(code, message);
    }
}
