package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class StatusChecker implements Runnable {
    final StatusManager owner;
    StatusChecker(StatusManager mgr) { this.owner = mgr; }
    @Override
    public void run() {
        try {
            Logger.logInfo(owner.TAG, StringDecoder.decode((byte)-1, new byte[]{}, new byte[]{}) + MainScheduler.plugins.values().size());
            for (AbstractAdLoader builder : MainScheduler.plugins.values()) {
                if (!builder.isLoadingNow()) {
                    Logger.logWarn(owner.TAG, StringDecoder.decode((byte)-1, new byte[]{}, new byte[]{}) + builder.buildKey() + StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)-1));
                    builder.loadWithActivity(MainScheduler.currentActivity);
                }
                if (!builder.isPaused2()) {
                    Logger.logWarn(owner.TAG, StringDecoder.decode((byte)-1, new byte[]{}, new byte[]{}) + builder.buildKey() + StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)-1));
                    builder.attachAndPrepare(MainScheduler.currentActivity);
                }
            }
            owner.startLoad();
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode((byte)-1, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
