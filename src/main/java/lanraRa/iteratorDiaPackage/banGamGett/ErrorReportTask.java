/*
 * Runnable that carries a message and a code; when run it logs the message as a warning, then
 * hands the code and message to microHierScro.evDebEx.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ErrorReportTask implements Runnable {
    final String message;
    final int code;

    ErrorReportTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0xB0, new byte[]{}) + message);
        microHierScro.evDebEx(code, message);
    }
}
