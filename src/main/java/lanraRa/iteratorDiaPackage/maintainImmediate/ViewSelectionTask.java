/*
 * Runnable that picks at most one ad loader per run and hands it to SyncController.dispatchItem.
 * When ConfigReader reports suppression, it signals failure on the current loader, if any, and
 * stops. In SEQUENTIAL or PRIORITIZED state it walks the slot stats in list order and dispatches
 * the first loader that passes its checks, counting an attempt on that slot. In other states it
 * takes the first available plugin. The orientation check picks alternate or default checks and
 * sets the flag passed along.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.queSubscript.operandSupport;
import app.core.config.constants.ConfigReader;

import crypto.StringDecoder;

import java.util.ArrayList;

import app.ads.banner.AbstractAdLoader;
import app.ads.banner.AdSlotStats;

class ViewSelectionTask implements Runnable {
    final SyncController owner;

    ViewSelectionTask(SyncController manager) {
        this.owner = manager;
    }

    @Override // java.lang.Runnable
    public void run() {
        Logger.logInfo(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
        if (ConfigReader.isSuppressed()) {
            Logger.logWarn(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            if (AbstractAdLoader.getLoader() != null) {
                AbstractAdLoader.getLoader().onFailure();
            }
            return;
        }
        // In these two states the slot list decides the order; otherwise every registered loader is tried
        if (cursorDebCo.getLoadState() == LoadState.SEQUENTIAL || cursorDebCo.getLoadState() == LoadState.PRIORITIZED) {
            Logger.logInfo(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            ArrayList<AdSlotStats> list = cursorDebCo.getSlotStats();
            for (int i = 0; i < list.size(); i++) {
                AdSlotStats stats = list.get(i);
                // An exception from one slot is logged and the walk moves on to the next slot, so
                // one bad entry does not stop selection.
                try {
                    AbstractAdLoader loader = cursorDebCo.plugins.get(stats.getName());
                    // Example: with slots A then B, if A's loader is missing or not ready and B's
                    // passes, B is dispatched and only B's attempt count goes up.
                    if (operandSupport.isOrientationLocked()) {
                        if (loader != null && loader.isLoaded() && loader.isAlternateAvailable() && loader.checkReady()) {
                            this.owner.dispatchItem(loader, true);
                            stats.incrementAttempts();
                            return;
                        }
                    } else if (loader != null && loader.isDefaultLoaded() && loader.isDefaultAvailable() && loader.checkReady()) {
                        this.owner.dispatchItem(loader, false);
                        stats.incrementAttempts();
                        return;
                    }
                } catch (Exception e) {
                    Logger.logError(SyncController.TAG, e.getMessage());
                }
            }
            // An empty list logs an error; a non-empty list with no match returns quietly and does
            // not fall back to the plugin loop below.
            if (list.size() == 0) {
                Logger.logError(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            }
            return;
        }
        // This path checks only availability, not loaded or ready state, and returns after the
        // first dispatch.
        for (AbstractAdLoader candidate : cursorDebCo.plugins.values()) {
            if (operandSupport.isOrientationLocked()) {
                if (candidate != null && candidate.isAlternateAvailable()) {
                    this.owner.dispatchItem(candidate, true);
                    return;
                }
            } else if (candidate != null && candidate.isDefaultAvailable()) {
                this.owner.dispatchItem(candidate, false);
                return;
            }
        }
    }
}
