package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import adlib.core.api.model.AdInstance;

class EntrySyncTask implements Runnable {
    final SyncController owner;

    EntrySyncTask(SyncController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Logger.logInfo(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}) + AdRegistry.plugins.values().size());
            for (AdInstance ad : AdRegistry.plugins.values()) {
                Logger.logInfo(SyncController.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + ad.checkReady() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + AdRegistry.getLoadState());
                if (ad.checkReady() || AdRegistry.getLoadState() == LoadState.IDLE) {
                    if (!ad.isLoaded()) {
                        Logger.logWarn(SyncController.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + ad.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
                        ad.requestLoad(AdRegistry.currentActivity);
                    }
                    if (!ad.hasElapsedTime()) {
                        Logger.logWarn(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}) + ad.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
                        ad.setElapsedTime(AdRegistry.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
