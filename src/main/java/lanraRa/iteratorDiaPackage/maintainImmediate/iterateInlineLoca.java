/*
 * Coordinates ad loading across the loader plugins in cursorDebCo.plugins, using only static
 * methods and static state. Most entry points first ask cursorDebCo.isLoadAllowed() and then hand
 * their work to cursorDebCo.runOnMainThread. The pending, fallback and completed passes each pick
 * at most one plugin, act on it, bump the shared load count and stop; they report onFailure to the
 * current loader when nothing qualifies, except when the ordered slot list is empty.
 * runTaskSelection builds a config-dependent list of scoring rules and hands it to BestSelector.
 * dereferenceMac and middlewareQueueBest set the throttle and wait windows in seconds, and
 * checkThrottle and checkWait test them against AbstractAdLoader timestamps.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import app.ads.banner.AbstractAdLoader;
import app.ads.banner.AdSlotStats;
import crypto.StringDecoder;
import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;
import app.core.config.constants.ConfigReader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import welvato.amth67uwre.uiblox.StorageManager;

/**
 * All members are static, so every caller shares one set of flags and windows. Nothing here needs
 * an instance.
 */
public class iterateInlineLoca extends LogTagHolder {
    /**
     * Conversion factor between milliseconds and seconds. It is used to delay canForwardIter by
     * one second and to turn window lengths into whole seconds for logging.
     */
    private static final long SECOND_MILLIS = 1000;
    /**
     * The tag is computed once, when the class is initialised, and reused by every log call. The
     * anonymous Runnables and consumers read it through getLogTag().
     */
    private static String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19);
    /**
     * When runDeferred is called and this is true, it starts explRvMe. runDeferred does not clear
     * this flag.
     */
    public static boolean explorePending = false;
    static boolean flagMatched;
    /**
     * When runDeferred is called and this is true, it starts canForwardIter. runDeferred does not
     * clear this flag.
     */
    public static boolean forwardPending = false;
    /**
     * This is a boxed Boolean that runTaskSelection unboxes, so it must stay non-null. While it is
     * true, as it starts, a successful selection skips AbstractAdLoader.recordLoadTime().
     */
    static Boolean skipLoadTimeRecord = true;

    /**
     * Length of the throttle window in milliseconds, measured from AbstractAdLoader.elapsedTotal.
     * dereferenceMac sets it, and it starts at 0, so there is no throttle until then.
     */
    private static long throttleMillis = 0;
    /**
     * Length of the wait window in milliseconds, measured from AbstractAdLoader.requestTime.
     * middlewareQueueBest sets it, and checkWait reads it.
     */
    private static long waitMillis = 0;

    /**
     * Starts a preload on the first eligible plugin. If loading is not allowed, it reports failure
     * at once instead of posting anything to the main thread.
     */
    public static void processPending() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19));
        if (!cursorDebCo.isLoadAllowed()) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
            if (AbstractAdLoader.getLoader() != null) {
                AbstractAdLoader.getLoader().onFailure();
            }
            return;
        }
        // The selection runs on the main thread, so the load state and slot list are read there,
        // not on the calling thread.
        cursorDebCo.runOnMainThread(new Runnable() {
            public void run() {

                // In the two ordered states the slot statistics set the order, and a plugin must
                // be ready and flag16 must be on. Otherwise the first plugin that supports preload
                // wins, with no readiness check.
                if (cursorDebCo.getLoadState() == LoadState.SEQUENTIAL || cursorDebCo.getLoadState() == LoadState.PRIORITIZED) {

                    ArrayList<AdSlotStats> adslotStatsList = cursorDebCo.getSlotStats();
                    // Slots are walked by index in list order. A slot whose name has no plugin
                    // gives null and is skipped.
                    for (int i = 0; i < adslotStatsList.size(); i++) {
                        AdSlotStats adslotStats = adslotStatsList.get(i);

                        Logger.logInfo(getLogTag(),
                                StringDecoder.decode((byte) 0xB6, new byte[]{}, new byte[]{}) + adslotStats.getName());
                        // An exception from one slot is logged and the loop goes on to the next
                        // slot, so one faulty plugin does not stop the pass.
                        try {
                            AbstractAdLoader network = cursorDebCo.plugins.get(adslotStats.getName());
                            if (network != null && network.supportsPreload() && network.isReady() && ConfigReader.isFlag16()) {
                                Logger.logInfo(getLogTag(),
                                        StringDecoder.decode((byte) 0xB6, new byte[]{}, new byte[]{}) + adslotStats.getName());

                                serializationReProject.notifyError(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6), network.buildKey() +
                                                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6) + AbstractAdLoader.baseUrl);
                                // The order is preload, then slot attempts, then the global load
                                // count. All three happen before the return, so the failure
                                // callback below is not reached.
                                network.startPreload();
                                adslotStats.incrementAttempts();
                                cursorDebCo.incrementLoadCount();
                                return;
                            }
                        } catch (Exception e) {
                            Logger.logError(getLogTag(), e.getMessage());
                        }
                    }
                    // An empty slot list returns quietly without onFailure. A non-empty list where
                    // no slot qualified falls through to onFailure.
                    if (adslotStatsList.size() == 0) return;
                } else {
                    // The candidate depends on the map's iteration order. Only the first plugin
                    // that supports preload is used.
                    for (AbstractAdLoader network : cursorDebCo.plugins.values()) {
                        if (network.supportsPreload()) {
                            Logger.logInfo(getLogTag(),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6) + network.buildKey());

                            network.startPreload();
                            cursorDebCo.incrementLoadCount();
                            serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6),
                                    network.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6) + AbstractAdLoader.baseUrl);
                            return;
                        }
                    }
                }

                // This point is reached only when no plugin was chosen. The loader is read twice,
                // so it is expected to stay the same between the null check and the call.
                if (AbstractAdLoader.getLoader() != null) {
                    AbstractAdLoader.getLoader().onFailure();
                }
            }
        });
    }

    /**
     * Shorthand for dispatchRun with tryPrecache fixed to false.
     */
    public static void requestRun(boolean persist, boolean isRetry) {
        dispatchRun(persist, false, isRetry);
    }

    // Builds the candidate load tasks and lets the runner pick the best one.
    static boolean runTaskSelection(final boolean isRetry) {
        // The list always holds the base rule. flag7 adds two more, flag7 together with flag20
        // adds three more, and flag2 adds two more. That gives between 1 and 8 rules; for example,
        // flag7 on, flag20 off and flag2 on gives 1 + 2 + 2 = 5.
        List<ScoreRule> tasks = new ArrayList<>();

        // Both factors are read once and passed into the scaled score functions below. They are
        // also logged so a selection can be traced.
        final float cacheFactor = ConfigReader.getRatio3();
        final float priceRelBase = ConfigReader.getRelativePriceBase();

        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}) + priceRelBase);
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}) + cacheFactor);

        ScoreRule task;

        // The base rule is always present. flag44 only chooses between the value-based scorer with
        // the banner-show action and the load scorer with the reset action.
        task = new ScoreRule();
        if (ConfigReader.isFlag44()) {
            task.label = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19);
            task.scoreFunction = new ValueFunction();
            task.onSelect = new BannerShowConsumer(isRetry);
        } else {
            task.label = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19);
            task.scoreFunction = new LoadScore();
            task.onSelect = new AdResetConsumer(isRetry);
        }
        tasks.add(task);

        if (ConfigReader.isFlag7()) {
            task = new ScoreRule();
            task.label = StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{});
            task.scoreFunction = new ScaledRatioFunction(cacheFactor);
            task.onSelect = new StopFlagConsumer(isRetry);
            tasks.add(task);
        }


        // This reads the same flag as the rule above, so whenever that rule is added, this one is
        // added as well.
        boolean enablePrecache = ConfigReader.isFlag7();

        if (enablePrecache) {
            task = new ScoreRule();
            task.label = StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{});
            task.scoreFunction = new ScaledScoreFunction(priceRelBase);
            task.onSelect = new OverlayAttachConsumer(isRetry);
            tasks.add(task);
        }

        // The three slot-specific rules below need both flag7 and flag20. Narrowing the same
        // variable keeps the three blocks consistent.
        enablePrecache = enablePrecache && ConfigReader.isFlag20();

        if (enablePrecache) {
            task = new ScoreRule();
            task.label = StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{});
            // The score is the network's best score for index 2, returned as-is whether negative
            // or not.
            task.scoreFunction = new ZeroValueFunction() {
                @Override
                public Double apply(AbstractAdLoader network) {
                    if (network.getBestScore(2) < 0.0) {
                        return network.getBestScore(2);
                    }
                    return network.getBestScore(2);
                }
            };
            // Shows the network's ad in the banner layout filling its parent, requests an ad for
            // the current activity with the same pair -1001 and 2, and reports the key when
            // retrying. It then sets forceReload.
            task.onSelect = new BaseLayoutConsumer() {
                @Override
                public void accept(AbstractAdLoader network) {
                    Logger.logInfo(getLogTag(), network.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 0xB7, new byte[]{}));
                    network.showAd(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 2);
                    network.requestAd(cursorDebCo.currentActivity, -1001, 2, null);
                    if (isRetry) {
                        maintainBlo.notifyFailure(network.buildKey());
                    }

                    // The reload flag is set after the show and the request, so any reload it
                    // triggers follows this selection.
                    AbstractAdLoader.forceReload = true;
                }
            };
            tasks.add(task);
        }


        // Same as the index-2 rule but for index 7, in both the score and the show and request
        // calls.
        if (enablePrecache) {
            task = new ScoreRule();
            task.label = StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{});
            task.scoreFunction = new ZeroValueFunction() {
                @Override
                public Double apply(AbstractAdLoader network) {
                    if (network.getBestScore(7) < 0.0) {
                        return network.getBestScore(7);
                    }
                    return network.getBestScore(7);
                }
            };
            task.onSelect = new BaseLayoutConsumer() {
                @Override
                public void accept(AbstractAdLoader network) {
                    Logger.logInfo(getLogTag(), network.buildKey() + StringDecoder.decode((byte) 0xB8, new byte[]{}, new byte[]{}));
                    network.showAd(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 7);
                    network.requestAd(cursorDebCo.currentActivity, -1001, 7, null);
                    if (isRetry) {
                        maintainBlo.notifyFailure(network.buildKey());
                    }

                    AbstractAdLoader.forceReload = true;
                }
            };
            tasks.add(task);
        }

        // Same as the index-2 rule but for index 9.
        if (enablePrecache) {
            task = new ScoreRule();
            task.label = StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{});
            task.scoreFunction = new ZeroValueFunction() {
                @Override
                public Double apply(AbstractAdLoader network) {
                    if (network.getBestScore(9) < 0.0) {
                        return network.getBestScore(9);
                    }
                    return network.getBestScore(9);
                }
            };
            task.onSelect = new BaseLayoutConsumer() {
                @Override
                public void accept(AbstractAdLoader network) {
                    Logger.logInfo(getLogTag(), network.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 0xB8, new byte[]{}));
                    network.showAd(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 9);
                    network.requestAd(cursorDebCo.currentActivity, -1001, 9, null);
                    if (isRetry) {
                        maintainBlo.notifyFailure(network.buildKey());
                    }

                    AbstractAdLoader.forceReload = true;
                }
            };
            tasks.add(task);
        }

        // The score is the network's last cost. If chosen, the network is told to stop, its size
        // ratio is zeroed and the key is reported.
        if (ConfigReader.isFlag2()) {
            task = new ScoreRule();
            task.label = StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{});
            task.scoreFunction = new ZeroValueFunction() {
                @Override
                public Double apply(AbstractAdLoader network) {
                    return network.getLastCost();
                }
            };

            task.onSelect = new BaseLayoutConsumer() {
                @Override
                public void accept(AbstractAdLoader network) {
                    Logger.logInfo(getLogTag(), network.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB8));
                    network.scheduleStop();
                    network.setSizeRatio(0.0);
                    if (isRetry) {
                        maintainBlo.notifyFailure(network.buildKey());
                    }
                    serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB8), network.buildKey());
                }
            };
            tasks.add(task);
        }


        // The score is the network's price value. If chosen, the price is reset and the bid is set
        // to 0.0 before the key is reported.
        if (ConfigReader.isFlag2()) {
            task = new ScoreRule();
            task.label = StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{});
            task.scoreFunction = new ZeroValueFunction() {
                @Override
                public Double apply(AbstractAdLoader network) {
                    return network.getPriceValue();
                }
            };

            task.onSelect = new BaseLayoutConsumer() {
                @Override
                public void accept(AbstractAdLoader network) {
                    Logger.logInfo(getLogTag(), network.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 0xB6, new byte[]{}));
                    network.resetPrice();
                    network.setBidPrice(0.0);
                    if (isRetry) {
                        maintainBlo.notifyFailure(network.buildKey());
                    }
                    serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6), network.buildKey());
                }
            };
            tasks.add(task);
        }

        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));

        // BestSelector makes the choice from the scoring rules and runs the chosen onSelect. A
        // false result returns here, before the load count changes.
        if (!BestSelector.selectBest(tasks.toArray(new ScoreRule[tasks.size()]),
                StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}))) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19));
            return false;
        }
        // The count grows only after a successful selection, which matches the single-plugin
        // passes above.
        cursorDebCo.incrementLoadCount();

        if (!skipLoadTimeRecord) {
            AbstractAdLoader.recordLoadTime();
        }
        return true;

    }

    /**
     * Posts a SyncTask carrying the three flags. Unlike processPending, a refused load just
     * returns and does not call onFailure.
     */
    public static void dispatchRun(boolean persist, boolean tryPrecache, boolean isRetry) {
        Logger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}));
        if (!cursorDebCo.isLoadAllowed()) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}));
            return;
        }
        cursorDebCo.runOnMainThread(new SyncTask(persist, tryPrecache, isRetry));
    }

    /**
     * Same structure as processPending, but it uses retry-allowed plugins, flag61 and
     * scheduleRefresh2, and tags its report with endMarker.
     */
    public static void processFallback() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
        if (!cursorDebCo.isLoadAllowed()) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}));
            if (AbstractAdLoader.getLoader() != null) {
                AbstractAdLoader.getLoader().onFailure();
            }
            return;
        }
        cursorDebCo.runOnMainThread(new Runnable() {
            public void run() {
                if (cursorDebCo.getLoadState() == LoadState.SEQUENTIAL || cursorDebCo.getLoadState() == LoadState.PRIORITIZED) {

                    ArrayList<AdSlotStats> adslotStatsList = cursorDebCo.getSlotStats();
                    for (int i = 0; i < adslotStatsList.size(); i++) {
                        AdSlotStats adslotStats = adslotStatsList.get(i);

                        Logger.logInfo(getLogTag(),
                                StringDecoder.decode(new byte[]{}, (byte) 0xB6, new byte[]{}) + adslotStats.getName());
                        try {
                            AbstractAdLoader network = cursorDebCo.plugins.get(adslotStats.getName());
                            // Here both the retry permission and flag61 are required in the
                            // ordered states. In the other states below, retry permission alone is
                            // enough.
                            if (network != null && network.isRetryAllowed() && network.isReady() && ConfigReader.isFlag61()) {
                                Logger.logInfo(getLogTag(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6) + adslotStats.getName());

                                serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6),
                                        network.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6) + AbstractAdLoader.endMarker);
                                network.scheduleRefresh2();
                                adslotStats.incrementAttempts();
                                cursorDebCo.incrementLoadCount();
                                return;
                            }
                        } catch (Exception e) {
                            Logger.logError(getLogTag(), e.getMessage());
                        }
                    }
                    // An empty slot list returns without a failure callback, as in processPending.
                    if (adslotStatsList.size() == 0) return;
                } else {
                    for (AbstractAdLoader network : cursorDebCo.plugins.values()) {
                        if (network.isRetryAllowed()) {
                            Logger.logInfo(getLogTag(),
                                    StringDecoder.decode((byte) 0xB6, new byte[]{}, new byte[]{}) + network.buildKey());

                            network.scheduleRefresh2();
                            cursorDebCo.incrementLoadCount();
                            serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6),
                                    network.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6) + AbstractAdLoader.endMarker);
                            return;
                        }
                    }
                }
                if (AbstractAdLoader.getLoader() != null) {
                    AbstractAdLoader.getLoader().onFailure();
                }
            }
        });
    }


    /**
     * Locks the class monitor, the same lock used by hasReadyTarget and by the static synchronized
     * onlinePaMagic. It returns true for the first plugin that is retryable and either ready or
     * running under UNRESTRICTED state.
     */
    public static boolean hasPendingDelayed() {
        synchronized (iterateInlineLoca.class) {
            for (AbstractAdLoader network : cursorDebCo.plugins.values()) {
                if (network.isRetryable() &&
                        (network.isReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED)) {
                    return true;
                }
            }
            return false;
        }
    }


    /**
     * Posts ScheduleAllTask to run one second later, measured by SECOND_MILLIS.
     */
    @SuppressLint("NamingConventionWarning")
    public static void canForwardIter() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
        cursorDebCo.runOnMainThreadDelayed(new ScheduleAllTask(), SECOND_MILLIS);
    }

    /**
     * Posts a storage refresh, then requests a run as a retry (persist false, isRetry true).
     * requestRun is called directly, not from inside the posted Runnable.
     */
    @SuppressLint("NamingConventionWarning")
    public static void conDistAssert() {
        cursorDebCo.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                StorageManager.getInstance().refresh();
            }
        });
        requestRun(false, true);
    }

    /**
     * Lets the anonymous classes in this file share the single log tag.
     */
    static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Sets the throttle window on the main thread. The first time the window is non-zero, it also
     * marks the start of the window by stamping elapsedTotal and setting bannerLoaded.
     */
    @SuppressLint("NamingConventionWarning")
    public static void dereferenceMac(final int seconds) {
        Logger.logInfo(LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19) + seconds);
        cursorDebCo.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The multiplication is done in int before widening to long. Values above
                // 2,147,483 seconds therefore wrap, and negative seconds give a negative window.
                iterateInlineLoca.throttleMillis = seconds * 1000;
                // Any whole number of seconds of 1 or more passes, because 1 × 1000 is already at
                // least 290. Zero seconds leaves the start time untouched.
                if (iterateInlineLoca.throttleMillis >= 290L) {
                    // elapsedTotal is stamped only once while bannerLoaded stays true. Later calls
                    // change the window length but not its start.
                    if (!AbstractAdLoader.bannerLoaded) {
                        AbstractAdLoader.elapsedTotal = System.currentTimeMillis();
                        AbstractAdLoader.bannerLoaded = true;
                    }
                }
            }
        });
    }

    private static void noop() {
    }

    /**
     * Posts InitTask to the main thread. runDeferred calls this when explorePending is set.
     */
    @SuppressLint("NamingConventionWarning")
    public static void explRvMe() {
        cursorDebCo.runOnMainThread(new InitTask());
    }

    /**
     * Only writes a log line.
     */
    @SuppressLint("NamingConventionWarning")
    public static void handleRobBus() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the wait window used by checkWait, on the main thread. The int multiplication has the
     * same overflow range as in dereferenceMac.
     */
    @SuppressLint("NamingConventionWarning")
    public static void middlewareQueueBest(final int seconds) {
        Logger.logInfo(LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19) + seconds);
        cursorDebCo.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                iterateInlineLoca.waitMillis = seconds * 1000;
            }
        });
    }


    /**
     * Answers whether an ad can be used now. It needs loading to be allowed, the throttle window
     * to have passed and a ready target, checked in that order, and it returns false at the first
     * gate that fails.
     */
    public static synchronized boolean onlinePaMagic() {

        Logger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}));
        if (!cursorDebCo.isLoadAllowed()) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}));
            return false;
        }
        // checkThrottle logs how long remains when it refuses, so this branch only logs the
        // refusal.
        if (!checkThrottle()) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
            return false;
        }

        // hasReadyTarget locks the same class monitor that this synchronized method already holds.
        // Java monitors are re-entrant, so this does not block.
        boolean hasTarget = hasReadyTarget();
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19) + hasTarget);
        return hasTarget;
    }


    /**
     * Posts a Runnable that calls requestRun(true, false). That call then goes through
     * dispatchRun, which posts its SyncTask to the main thread again.
     */
    public static void requestLoadNow() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
        cursorDebCo.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                requestRun(true, false);
            }
        });
    }

    /**
     * Records the request time. checkWait measures its window from AbstractAdLoader.requestTime.
     */
    public static void quPrHook() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
        AbstractAdLoader.recordRequestTime();
    }


    /**
     * Same structure as processPending, but it uses retryable plugins and scheduleRetry with no
     * extra config flag.
     */
    public static void processCompleted() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}));
        if (!cursorDebCo.isLoadAllowed()) {
            Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19));
            if (AbstractAdLoader.getLoader() != null) {
                AbstractAdLoader.getLoader().onFailure();
            }
            return;
        }
        cursorDebCo.runOnMainThread(new Runnable() {
            public void run() {
                if (cursorDebCo.getLoadState() == LoadState.SEQUENTIAL || cursorDebCo.getLoadState() == LoadState.PRIORITIZED) {

                    ArrayList<AdSlotStats> adslotStatsList = cursorDebCo.getSlotStats();
                    for (int i = 0; i < adslotStatsList.size(); i++) {
                        AdSlotStats adslotStats = adslotStatsList.get(i);

                        Logger.logInfo(getLogTag(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6) + adslotStats.getName());
                        try {
                            AbstractAdLoader network = cursorDebCo.plugins.get(adslotStats.getName());
                            // Readiness is required only in the ordered states. The loop in the
                            // else branch accepts any retryable plugin.
                            if (network != null && network.isRetryable() && network.isReady()) {
                                Logger.logInfo(getLogTag(),
                                        StringDecoder.decode((byte) 0xB6, new byte[]{}, new byte[]{}) + adslotStats.getName());
                                // The ordered path tags its report with retryMarker, while the
                                // else branch below uses endMarker.
                                serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6),
                                        network.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6) + AbstractAdLoader.retryMarker);
                                network.scheduleRetry();
                                adslotStats.incrementAttempts();
                                cursorDebCo.incrementLoadCount();
                                return;
                            }
                        } catch (Exception e) {
                            Logger.logError(getLogTag(), e.getMessage());
                        }
                    }
                    // An empty slot list returns without a failure callback.
                    if (adslotStatsList.size() == 0) return;

                } else {
                    for (AbstractAdLoader network : cursorDebCo.plugins.values()) {
                        if (network.isRetryable()) {
                            Logger.logInfo(getLogTag(),
                                    StringDecoder.decode((byte) 0xB6, new byte[]{}, new byte[]{}) + network.buildKey());
                            network.scheduleRetry();
                            cursorDebCo.incrementLoadCount();
                            serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6),
                                    network.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xB6) + AbstractAdLoader.endMarker);
                            return;
                        }
                    }
                }

                if (AbstractAdLoader.getLoader() != null) {
                    AbstractAdLoader.getLoader().onFailure();
                }
            }
        });
    }

    /**
     * Only writes a log line.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logStatus() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}));
    }

    /**
     * Like conDistAssert, but it resets the attempt counter to 0 first and requests a run with
     * isRetry false.
     */
    @SuppressLint("NamingConventionWarning")
    public static void supportBitRadi() {
        cursorDebCo.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                StorageManager.getInstance().refresh();
            }
        });
        AbstractAdLoader.setAttemptCount(0);
        requestRun(false, false);
    }

    /**
     * Pauses every plugin on the calling thread. It does not check whether loading is allowed and
     * does not go through the main thread.
     */
    @SuppressLint("NamingConventionWarning")
    public static void suspendInterface() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19));
        for (AbstractAdLoader network : cursorDebCo.plugins.values()) {
            network.pause();
        }
    }


    /**
     * The two flags are checked independently, so both deferred actions can start in one call.
     */
    public static void runDeferred() {
        Logger.logInfo(LOG_TAG, StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}));
        if (explorePending) explRvMe();
        if (forwardPending) canForwardIter();
    }


    /**
     * Returns true for the first plugin that is loaded and either ready or running under
     * UNRESTRICTED state, holding the class lock while the plugins are iterated.
     */
    public static boolean hasReadyTarget() {
        synchronized (iterateInlineLoca.class) {
            for (AbstractAdLoader network : cursorDebCo.plugins.values()) {
                if (network.isLoaded() && (network.isReady() ||
                        cursorDebCo.getLoadState() == LoadState.UNRESTRICTED)
                        ) {
                    return true;
                }
            }
            return false;
        }
    }


    /**
     * Returns false while now is earlier than elapsedTotal + throttleMillis. For example, with
     * elapsedTotal at 100000, a window of 30000 and now at 115000, it is refused with (130000 −
     * 115000) / 1000 = 15 seconds left.
     */
    public static boolean checkThrottle() {
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < AbstractAdLoader.elapsedTotal + throttleMillis) {
            Logger.logError(LOG_TAG,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19), throttleMillis));

            // Seconds are computed by long division, so part of a second is dropped; 1999 ms left
            // logs as 1.
            Logger.logInfo(
                    StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}),
                    StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}) + (throttleMillis / SECOND_MILLIS)
                            + StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{})
                            + (((AbstractAdLoader.elapsedTotal + throttleMillis) - nowMillis) / SECOND_MILLIS)
                            + StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
            return false;
        }

        // On success this logs how far past the end of the window now is. With the window still 0
        // and elapsedTotal at or before now, the check always passes.
        Logger.logInfo(
                StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}),
                StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{}) + (throttleMillis / SECOND_MILLIS)
                        + StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{})
                        + ((nowMillis - AbstractAdLoader.elapsedTotal - throttleMillis) / SECOND_MILLIS)
                        + StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
        return true;
    }


    /**
     * Same test as checkThrottle, but against requestTime and waitMillis. For example, with
     * requestTime at 200000, waitMillis at 10000 and now at 209500, it is refused, and the logged
     * remainder is 500 / 1000 = 0 seconds.
     */
    public static boolean checkWait() {
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < AbstractAdLoader.requestTime + waitMillis) {
            Logger.logError(LOG_TAG,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19), waitMillis));

            Logger.logInfo(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x19) + (waitMillis / SECOND_MILLIS)
                            + StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{})
                            + (((AbstractAdLoader.requestTime + waitMillis) - nowMillis) / SECOND_MILLIS)
                            + StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
            return false;
        }

        // The success log gives the whole seconds elapsed since the wait window ended.
        Logger.logInfo(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}) + (waitMillis / SECOND_MILLIS)
                        + StringDecoder.decode((byte) 0x19, new byte[]{}, new byte[]{})
                        + ((nowMillis - AbstractAdLoader.requestTime - waitMillis) / SECOND_MILLIS)
                        + StringDecoder.decode(new byte[]{}, (byte) 0x19, new byte[]{}));
        return true;
    }

}
