/*
 * Runnable that writes one warning through Logger, building both its tag and its message with the
 * same StringDecoder call.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class SimpleLogTask implements Runnable {
    @Override
    public void run() {
        Logger.logWarn(StringDecoder.decodeStart((byte)-16, new byte[]{}, new byte[]{}), 
                      StringDecoder.decodeStart((byte)-16, new byte[]{}, new byte[]{}));
    }
}
