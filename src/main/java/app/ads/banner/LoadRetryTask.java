/*
 * Runnable that decides whether a loader should request another ad for one queue code, based on
 * how many items the queue from getQueue holds. A reload goes through onStatus when the task was
 * built as a second request or the loader's active3 flag is set, and through loadNativeAd
 * otherwise.
 */
package app.ads.banner;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.Collection;

class LoadRetryTask implements Runnable {
    final AbstractAdLoader manager;
    final int code;
    final boolean silent;
    final int slot;
    final String tag;
    /**
     * The isSecond argument is kept as silent and selects onStatus over loadNativeAd below.
     */
    LoadRetryTask(AbstractAdLoader manager, int code, boolean isSecond, int slot, String tag) {
        this.manager = manager;
        this.code = code;
        this.silent = isSecond;
        this.slot = slot;
        this.tag = tag;
    }
    @Override
    public void run() {
        try {
            Logger.logInfo(StringDecoder.decode((byte) -35, new byte[]{}, new byte[]{}), manager.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -35) + this.code);
            Collection items = manager.getQueue(this.code).items;
            // codes 3, 4 and 5 only reload once their queue is empty
            if ((this.code == 3 || this.code == 4 || this.code == 5)) {
                if (items.isEmpty()) {
                    if (silent || manager.active3) {
                        manager.onStatus(slot, this.code, tag);
                    } else {
                        manager.loadNativeAd(slot, this.code);
                    }
                }
                // Returning here means codes 3 to 5 never reach the retry-limit check below,
                // whether or not a reload ran.
                return;
            }
            // Other codes reload while the queue is below the limit from resolveRetryLimit; if the
            // limit were 2, one queued item reloads and two only log.
            if ((items.size() < AbstractAdLoader.resolveRetryLimit(this.code))) {
                Logger.logInfo(StringDecoder.decode((byte) -35, new byte[]{}, new byte[]{}), manager.buildKey() + StringDecoder.decode((byte) -35, new byte[]{}, new byte[]{}) + this.code);
                if (silent || manager.active3) {
                    manager.onStatus(slot, this.code, tag);
                } else {
                    manager.loadNativeAd(slot, this.code);
                }
            } else {
                Logger.logInfo(StringDecoder.decode((byte) -35, new byte[]{}, new byte[]{}), manager.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -35));
            }
        } catch (Exception e) {
            // Any exception clears this code's flag through setFlag and is logged with the code
            // and slot instead of being rethrown.
            manager.setFlag(this.code, false);
            Logger.logError(StringDecoder.decode((byte) -35, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -35, new byte[]{}) + this.code + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -35) + slot + "\n" + e.getMessage());
        }
    }
}
