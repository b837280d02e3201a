/*
 * Runnable that logs a warning with the message appended, under microHierScro's log tag, and then
 * passes the code and message to microHierScro.integrateMai.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class IntegrateTask implements Runnable {
    final String message;
    final int code;
    
    IntegrateTask(String message, int code) {
        this.message = message;
        this.code = code;
    }
    
    @Override
    public void run() {
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeStart((byte)-81, new byte[]{}, new byte[]{}) + message);
        microHierScro.integrateMai(code, message);
    }
}
