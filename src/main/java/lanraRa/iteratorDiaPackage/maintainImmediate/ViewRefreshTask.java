/*
 * Runnable that walks every registered ad loader once. Loaders that are loading but not active get
 * caching enabled and a delayed load using the task's duration. Every other loader has its loading
 * and paused state logged and triggers the StatusManager's delayed load with the duration and
 * interval.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class ViewRefreshTask implements Runnable {
    final long duration;
    final long interval;
    final StatusManager host;

    ViewRefreshTask(StatusManager manager, long duration, long interval) {
        this.host = manager;
        this.duration = duration;
        this.interval = interval;
    }

    @Override // java.lang.Runnable
    public void run() {
        Logger.logInfo(StatusManager.TAG, StringDecoder.decode((byte) -1, new byte[]{}, new byte[]{}));
        // The manager's delayed load is scheduled at most once per run
        boolean scheduled = false;
        // Order follows the plugins map's values; with no loaders only the opening log is written
        // and the manager is not asked to load.
        for (AbstractAdLoader loader : cursorDebCo.plugins.values()) {
            if (loader.isLoadingNow() && !loader.getActive()) {
                loader.setCacheEnabled(true);
                loader.loadDelayed(this.duration);
            } else {
                Logger.logInfo(StatusManager.TAG,
                        StringDecoder.decode((byte) -1, new byte[]{}, new byte[]{}) + loader.buildKey() + StringDecoder.decode((byte) -1, new byte[]{}, new byte[]{}) + loader.isLoadingNow() + StringDecoder.decode(new byte[]{}, (byte) -1, new byte[]{}) + loader.isPaused() + StringDecoder.decode((byte) -1, new byte[]{}, new byte[]{}));
                if (!scheduled) {
                    this.host.loadWithDelay(this.duration, this.interval);
                    scheduled = true;
                }
            }
        }
    }
}
