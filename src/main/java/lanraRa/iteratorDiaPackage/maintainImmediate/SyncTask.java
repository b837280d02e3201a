/*
 * Runs one pass of ad loading. It first resets loaders that reached their attempt limit, then,
 * unless persist or force is set, stops early when the wait or throttle check fails. If the work
 * is not handed to task selection, it looks for a single loader to start. In the SEQUENTIAL or
 * PRIORITIZED load state it walks the ad slots in order, and otherwise it walks the plugins map. A
 * pass starts at most one loader and returns at once; when none starts it may reset the global
 * priority and, without persist, notify and fire EventHub actions.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.widget.RelativeLayout;

import app.ads.banner.AbstractAdLoader;
import app.ads.banner.AdSlotStats;
import crypto.StringDecoder;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;
import app.core.config.constants.ConfigReader;
import lanraRa.nativeDec.specificationRepresentOp.eventhub.EventHub;

import java.util.ArrayList;

class SyncTask implements Runnable {
    /**
     * Skips the throttle and wait gate, makes non-retry starts report to
     * maintainBlo.notifyFailure, and suppresses the closing EventHub firing.
     */
    final boolean persist;
    /**
     * Used only to skip the throttle and wait gate at the start of run.
     */
    final boolean force;
    /**
     * Selects checkWait over checkThrottle and the canRetry-based loader choice, and always
     * bypasses task selection.
     */
    final boolean retry;

    SyncTask(boolean persist, boolean force, boolean retry) {
        this.persist = persist;
        this.force = force;
        this.retry = retry;
    }

    @Override
    public void run() {
        // Reset loaders that used up their attempts
        for (AbstractAdLoader loader : cursorDebCo.plugins.values()) {
            // A loader whose count is at or above its limit, for example 3 loads against a maximum
            // of 3, drops to priority 0 and gets a delayed reload. This runs before any gate, so
            // it happens even when the pass returns early.
            if (loader.getLoadCount() >= loader.getMaxAttempts()) {
                Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 65),
                        (new StringBuilder()).append(loader.buildKey()).append(StringDecoder.decode(new byte[]{},
                        new byte[]{}, (byte) 65)).toString());
                loader.setPriority(0);
                loader.scheduleDelayedReload();
            }
        }

        // The shared offline flag is cleared on every pass, before the gate.
        AbstractAdLoader.offline = false;
        // With persist and force both false, retry passes consult checkWait and others
        // checkThrottle; a false result ends the pass with no load.
        if (!persist && !force) {
            if (retry) {
                if (!iterateInlineLoca.checkWait()) {
                    return;
                }
            } else if (!iterateInlineLoca.checkThrottle()) {
                return;
            }
        }
        serializationReProject.notifyError(StringDecoder.decode((byte) 65, new byte[]{}, new byte[]{}), null);
        // By precedence this reads (no deferred and no queued load) or pause or retry or selection
        // declined. runTaskSelection is called only when every earlier term is false, and if it
        // returns true this pass loads nothing itself.
        if (!ConfigReader.isDeferredLoadEnabled() && !ConfigReader.isQueuedLoadEnabled() || ConfigReader.isPauseModeEnabled() || retry
                || !iterateInlineLoca.runTaskSelection(persist)) {
            // In the ordered states, the first ready slot in list order wins.
            if (cursorDebCo.getLoadState() == LoadState.SEQUENTIAL || cursorDebCo.getLoadState() == LoadState.PRIORITIZED) {
                // Load in ad slot order
                Logger.logInfo(iterateInlineLoca.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 65));
                ArrayList<AdSlotStats> slots = cursorDebCo.getSlotStats();
                int i = 0;
                // Each successful start returns, so later slots are tried only when earlier ones
                // were skipped or threw.
                while (i < slots.size()) {
                    AdSlotStats slot = slots.get(i);
                    Logger.logInfo(iterateInlineLoca.getLogTag(), (new StringBuilder()).append(StringDecoder.decode(new byte[]{},
                            (byte) 65, new byte[]{})).append(slot.getName()).toString());
                    try {
                        AbstractAdLoader retryLoader;
                        AbstractAdLoader slotLoader;
                        // Each slot is judged three ways: retry needs canRetry and checkReady, a
                        // normal load needs isReadyToLoad and checkReady, and pause mode needs
                        // only checkReady.
                        if (!ConfigReader.isPauseModeEnabled()) {
                            if (retry) {
                                retryLoader = cursorDebCo.plugins.get(slot.getName());
                                if (retryLoader != null && retryLoader.canRetry() && retryLoader.checkReady()) {
                                    Logger.logInfo(iterateInlineLoca.getLogTag(), (new StringBuilder()).append(StringDecoder.decode(new byte[]{},
                                            new byte[]{}, (byte) 65)).append(slot.getName()).append(StringDecoder.decode(new byte[]{},
                                            (byte) 65, new byte[]{})).append(retryLoader.checkReady()).toString());
                                    serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{},
                                            (byte) 65), retryLoader.buildKey());
                                    Logger.logInfo(iterateInlineLoca.getLogTag(), (new StringBuilder()).append(StringDecoder.decode((byte) 65,
                                            new byte[]{}, new byte[]{})).append(slot.getName()).append(StringDecoder.decode(new byte[]{},
                                            (byte) 65, new byte[]{})).append(retryLoader.checkReady()).toString());
                                    // Retry starts count a slot attempt and a load and record the
                                    // request time rather than the load time. They never report to
                                    // maintainBlo.
                                    retryLoader.scheduleImmediateLoad();
                                    slot.incrementAttempts();
                                    cursorDebCo.incrementLoadCount();
                                    if (!iterateInlineLoca.skipLoadTimeRecord.booleanValue()) AbstractAdLoader.recordRequestTime();
                                    return;
                                }
                            } else {
                                slotLoader = cursorDebCo.plugins.get(slot.getName());
                                if (slotLoader != null && slotLoader.isReadyToLoad() && slotLoader.checkReady()) {
                                    serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{},
                                            (byte) 65), slotLoader.buildKey());
                                    // With direct show enabled the loader is shown in a full-size
                                    // banner layout and asked for its next ad, as
                                    // BannerShowConsumer does. Otherwise it is scheduled and its
                                    // floor price is set to zero.
                                    if (ConfigReader.isDirectShowEnabled()) {
                                        RelativeLayout layout = AbstractAdLoader.getBannerLayout();
                                        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
                                        slotLoader.showAd(layout, params, -10001, 11);
                                        slotLoader.requestAd(cursorDebCo.currentActivity, -10001, 11, null);
                                    } else {
                                        slotLoader.scheduleStart2();
                                        slotLoader.setFloorPrice(0.0D);
                                    }
                                    slot.incrementAttempts();
                                    cursorDebCo.incrementLoadCount();
                                    if (!iterateInlineLoca.skipLoadTimeRecord.booleanValue()) {
                                        AbstractAdLoader.recordLoadTime();
                                    }
                                    // Only normal starts report the slot name, and only when
                                    // persist is set.
                                    if (persist) {
                                        maintainBlo.notifyFailure(slot.getName());
                                    }
                                    return;
                                }
                            }
                        } else {
                            slotLoader = cursorDebCo.plugins.get(slot.getName());
                            if (slotLoader != null && slotLoader.checkReady()) {
                                // Pause mode hands the loader to onPauseHook and counts the
                                // attempt, without reporting anything or recording times.
                                slotLoader.onPauseHook();
                                slot.incrementAttempts();
                                cursorDebCo.incrementLoadCount();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // An exception from one slot is logged, and the loop moves on to the next
                        // slot instead of ending the pass.
                        Logger.logError(iterateInlineLoca.getLogTag(), e.getMessage());
                    }
                    i++;
                }
                // Reached only when no slot started a load.
                if (ConfigReader.isPriorityResetEnabled()) {
                    AbstractAdLoader.setGlobalPriority(0);
                }
                // With an empty slot list, the closing log, notification and EventHub firing are
                // all skipped.
                if (slots.size() != 0) {
                    Logger.logInfo(iterateInlineLoca.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) 65, new byte[]{}));
                    if (!persist) {
                        serializationReProject.notifyError(StringDecoder.decode((byte) 65, new byte[]{},
                                new byte[]{}), null);
                        EventHub.fireActions();
                    }
                }
            } else {
                // Load from the first usable loader
                for (AbstractAdLoader loader : cursorDebCo.plugins.values()) {
                    // Loaders are taken in the map's iteration order.
                    if (!ConfigReader.isPauseModeEnabled()) {
                        if (retry) {
                            // Retry takes the first loader that passes canRetry, with no
                            // checkReady test.
                            if (loader.canRetry()) {
                                Logger.logInfo(iterateInlineLoca.getLogTag(), (new StringBuilder()).append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}, (byte) 65)).append(loader.buildKey()).toString());
                                loader.scheduleImmediateLoad();
                                cursorDebCo.incrementLoadCount();
                                serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{},
                                        (byte) 65), loader.buildKey());
                                if (!iterateInlineLoca.skipLoadTimeRecord.booleanValue()) {
                                    AbstractAdLoader.recordRequestTime();
                                }
                                return;
                            }
                        } else if (loader.isReadyToLoad()) {
                            // A normal start here needs only isReadyToLoad. The loader is then
                            // scheduled with a zero floor price and reported when persist is set.
                            Logger.logInfo(iterateInlineLoca.getLogTag(), (new StringBuilder()).append(StringDecoder.decode(new byte[]{},
                                    (byte) 65, new byte[]{})).append(loader.buildKey()).toString());
                            serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{},
                                    (byte) 65), loader.buildKey());
                            loader.scheduleStart2();
                            loader.setFloorPrice(0.0D);
                            cursorDebCo.incrementLoadCount();
                            if (!iterateInlineLoca.skipLoadTimeRecord.booleanValue()) {
                                AbstractAdLoader.recordLoadTime();
                            }
                            if (persist) {
                                maintainBlo.notifyFailure(loader.buildKey());
                            }
                            return;
                        }
                    } else {
                        // In pause mode the first loader in the map gets onPauseHook whatever its
                        // state, and the pass ends there.
                        Logger.logInfo(iterateInlineLoca.getLogTag(), (new StringBuilder()).append(StringDecoder.decode(new byte[]{},
                                (byte) 65, new byte[]{})).append(loader.buildKey()).toString());
                        loader.onPauseHook();
                        cursorDebCo.incrementLoadCount();
                        return;
                    }
                }

                if (ConfigReader.isPriorityResetEnabled()) {
                    AbstractAdLoader.setGlobalPriority(0);
                }
                // Unlike the slot path, this closing step runs even when the plugins map is empty.
                Logger.logInfo(iterateInlineLoca.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) 65, new byte[]{}));
                // A persist pass skips the notification and the EventHub firing.
                if (!persist) {
                    serializationReProject.notifyError(StringDecoder.decode((byte) 65, new byte[]{},
                            new byte[]{}), null);
                    EventHub.fireActions();
                }
            }
        }
    }
}
