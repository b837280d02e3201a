package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.queSubscript.ModeSettings;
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
                AbstractAdLoader.getLoader().cancel();
            }
            return;
        }
        // In these two states the slot list decides the order; otherwise every registered loader is tried
        if (AdRegistry.getLoadState() == LoadState.SEQUENTIAL || AdRegistry.getLoadState() == LoadState.PRIORITIZED) {
            Logger.logInfo(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            ArrayList<AdSlotStats> list = AdRegistry.getSlotStats();
            for (int i = 0; i < list.size(); i++) {
                AdSlotStats stats = list.get(i);
                try {
                    AbstractAdLoader loader = AdRegistry.plugins.get(stats.getName());
                    if (ModeSettings.isAlternateMode()) {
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
            if (list.size() == 0) {
                Logger.logError(SyncController.TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            }
            return;
        }
        for (AbstractAdLoader candidate : AdRegistry.plugins.values()) {
            if (ModeSettings.isAlternateMode()) {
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
