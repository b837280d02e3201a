/*
 * Runnable that walks every loader in cursorDebCo.plugins and either schedules a show or retries a
 * load. A loader that is ready and not destroyed gets auto refresh and a show scheduled after
 * delay. Any other loader is logged, and at most one of them per run is reloaded with the current
 * activity while the owning SyncController posts a new timeout. SyncController.pendingCount caps
 * these retries across runs.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class ResumeTask implements Runnable {
    final SyncController owner;
    final long delay;
    final long interval;

    ResumeTask(SyncController owner, long delay, long interval) {
        this.owner = owner; this.delay = delay; this.interval = interval;
    }

    @Override
    public void run() {
        Logger.logInfo(SyncController.TAG, StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)57));
        // This flag limits each run to one retry, even when several loaders are not ready.
        boolean planted = false;
        for (AbstractAdLoader builder : cursorDebCo.plugins.values()) {
            if (!builder.isReady() || builder.isDestroyed()) {
                Logger.logInfo(SyncController.TAG, StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)57) + builder.buildKey());
                // A retry happens only while pendingCount is below 30. For example, at 29 one more
                // retry runs and raises the count to 30, and after that loaders are only logged.
                if (!planted && SyncController.pendingCount < 30) {
                    builder.elapsedTime2(cursorDebCo.currentActivity);
                    owner.postTimeout(delay, interval);
                    SyncController.pendingCount++;
                    planted = true;
                }
            } else {
                builder.setAutoRefresh(true);
                builder.scheduleShow(delay);
            }
        }
    }
}
