/*
 * Runnable that makes one pass over every registered ad loader. Loaded loaders that are not
 * enabled are marked requested and scheduled to load after delayMs. Any other loader causes the
 * round to be reposted on the target SyncController.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class LoadRoundTask implements Runnable {
    final SyncController target;
    final long delayMs, intervalMs;

    LoadRoundTask(SyncController target, long delayMs, long intervalMs) {
        this.target = target;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        Logger.logInfo(SyncController.TAG, StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}));
        boolean reschedule = false;
        for (AbstractAdLoader ad : cursorDebCo.plugins.values()) {
            if (ad.isLoaded() && !ad.getEnabled()) {
                ad.setRequested(true);
                Logger.logInfo(SyncController.TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) 57) + ad.buildKey() + StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) 57));
                ad.scheduleLoad3(delayMs);
            } else {
                Logger.logInfo(SyncController.TAG, StringDecoder.unscramble(new byte[]{}, (byte) 57, new byte[]{}) + ad.buildKey());
                // The reschedule flag allows at most one repost per round. The shared attemptCount
                // caps reposts at 30 in total: at 30 no further round is posted from here.
                if (!reschedule && SyncController.attemptCount < 30) {
                    target.postWithDelay(delayMs, intervalMs);
                    SyncController.attemptCount++;
                    reschedule = true;
                }
            }
        }
    }
}
