/*
 * Walks every ad loader in cursorDebCo.plugins. A loader is handled when it reports ready, or for
 * every loader when the load state is UNRESTRICTED. A handled loader that is not loaded is asked
 * to load with cursorDebCo.currentActivity. One with no elapsed time has it set from that
 * activity.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class EntrySyncTask implements Runnable {
    final SyncController owner;

    EntrySyncTask(SyncController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // One try covers the whole loop, so an exception from any loader ends the pass for the
        // loaders after it, and it is only logged with its message.
        try {
            Logger.logInfo(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}) + cursorDebCo.plugins.values().size());
            for (AbstractAdLoader ad : cursorDebCo.plugins.values()) {
                Logger.logInfo(SyncController.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + ad.checkReady() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + cursorDebCo.getLoadState());
                // With the state UNRESTRICTED, readiness no longer matters and each loader gets
                // both checks below.
                if (ad.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED) {
                    if (!ad.isLoaded()) {
                        Logger.logWarn(SyncController.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + ad.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
                        ad.requestLoad(cursorDebCo.currentActivity);
                    }
                    // This runs apart from the load check above, so a loader that is already
                    // loaded still gets its elapsed time set if it has none.
                    if (!ad.hasElapsedTime()) {
                        Logger.logWarn(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}) + ad.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
                        ad.setElapsedTime(cursorDebCo.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
