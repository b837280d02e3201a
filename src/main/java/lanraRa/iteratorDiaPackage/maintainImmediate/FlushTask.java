/*
 * Walks every registered loader and, for each one, logs its key and then calls loadNow,
 * scheduleShow and scheduleNext in that order.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

import crypto.StringDecoder;

import lanraRa.iteratorDiaPackage.cache.Logger;

class FlushTask implements Runnable {

    @Override
    public void run() {
        // One try wraps the whole loop, so an exception from any loader skips all remaining
        // loaders and only its message is logged.
        try {
            for (AbstractAdLoader ad : cursorDebCo.plugins.values()) {
                String tag = maintainBlo.getTag();
                String CRYD = StringDecoder.decodeBytes(new byte[]{},(byte)100,new byte[]{});
                Logger.logInfo(tag,ad.buildKey() + CRYD);
                ad.loadNow();
                ad.scheduleShow();
                ad.scheduleNext();
            }
        } catch (Exception e) {
            String cw = StringDecoder.decodeBytes(new byte[]{},(byte)100,new byte[]{});
            Logger.logError(cw, e.getMessage());
        }
    }
}
