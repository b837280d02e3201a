package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.LogFacade;

import strings.StringDecoder;

import adlib.core.api.model.AdInstance;

class EntrySyncTask implements Runnable {
    final LaunchManager owner;

    EntrySyncTask(LaunchManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            LogFacade.logInfo(LaunchManager.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}) + AdRegistry.plugins.values().size());
            for (AdInstance ad : AdRegistry.plugins.values()) {
                LogFacade.logInfo(LaunchManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + ad.checkReady() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + AdRegistry.getLoadState());
                if (ad.checkReady() || AdRegistry.getLoadState() == LoadState.IDLE) {
                    if (!ad.isLoaded()) {
                        LogFacade.logWarn(LaunchManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + ad.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
                        ad.requestLoad(AdRegistry.currentActivity);
                    }
                    if (!ad.hasElapsedTime()) {
                        LogFacade.logWarn(LaunchManager.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}) + ad.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
                        ad.setElapsedTime(AdRegistry.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            LogFacade.logError(StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
