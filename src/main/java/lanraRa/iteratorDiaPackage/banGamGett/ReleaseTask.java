/*
 * Runnable that calls microHierScro.release and writes a warning log entry just before and just
 * after, so both ends of the release show in the log.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ReleaseTask implements Runnable {

    @Override
    public void run() {
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0xAF));
        microHierScro.release();
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeWithLeadingKey((byte) 0xAF, new byte[]{}, new byte[]{}));
    }
}
