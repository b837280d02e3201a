package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class ResumeTask implements Runnable {
    final LaunchManager owner;
    final long delay;
    final long interval;

    ResumeTask(LaunchManager owner, long delay, long interval) {
        this.owner = owner; this.delay = delay; this.interval = interval;
    }

    @Override
    public void run() {
        Logger.logInfo(LaunchManager.TAG, StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)57));
        boolean planted = false;
        for (AbstractAdLoader builder : MainScheduler.plugins.values()) {
            if (!builder.isReady() || builder.isDestroyed()) {
                Logger.logInfo(LaunchManager.TAG, StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)57) + builder.buildKey());
                if (!planted && LaunchManager.pendingCount < 30) {
                    builder.elapsedTime2(MainScheduler.currentActivity);
                    owner.postTimeout(delay, interval);
                    LaunchManager.pendingCount++;
                    planted = true;
                }
            } else {
                builder.setAutoRefresh(true);
                builder.scheduleShow(delay);
            }
        }
    }
}
