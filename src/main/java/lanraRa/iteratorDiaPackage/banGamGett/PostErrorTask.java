/*
 * Runnable holding a message and error code fixed at construction; when run it logs the message as
 * a warning, then passes both values to microHierScro.hasCo.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

/**
 * 记录错误信息并转发给 microHierScro。
 */
class PostErrorTask implements Runnable {

    final String message;
    final int errorCode;

    PostErrorTask(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{},(byte) -81, new byte[]{}) + message);
        microHierScro.hasCo(errorCode, message);
    }
}
