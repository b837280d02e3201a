/*
 * Manages a static, string-keyed set of AbstractAdLoader instances tied to whichever Activity was
 * last attached. attachActivity stores that activity, runs one-time setup, rebuilds the loader map
 * through loadPluginMap and resumes loading; only after activate has set started2 does it also
 * drive TaskScheduler, iterateInlineLoca and maintainBlo. applyTargetStates turns a key-to-level
 * map into visibility and selection changes. Several entry points hand work to runOnMainThread
 * rather than acting directly. State shared across calls lives in plugins, currentActivity,
 * active, started2 and initialized, most of it inherited from cursorDebCo.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.StringPairCallback;
import app.core.config.constants.ConfigReader;
import lanraRa.nativeDec.specificationRepresentOp.queSubscript.operandSupport;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;
import lanraRa.nativeDec.specificationRepresentOp.suspendInitializeFor.packDisk;

import app.ads.banner.AbstractAdLoader;
import crypto.StringDecoder;

import java.util.Map;

public class exportLifetimeModifier extends cursorDebCo {

    /**
     * Set only by activate and never cleared here; until it is true, attachActivity stops right
     * after launchIfAllowed.
     */
    public static boolean started2 = false;
    static boolean stateFlag;

    private static final long TIMEOUT_MILLIS = 5000; // 5 seconds

    public static void attachActivity(@NonNull Activity activity) {
        // The @NonNull annotation is not enforced at runtime, so this check throws before the
        // observer is added or any state changes.
        if (activity == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        // activate removes this same handler, so attach and activate are expected to come as a
        // pair.
        softwareInterpreter.addObserver(callbackHandler);

        // Must be assigned before reloadEntries, which passes currentActivity to loadPluginMap;
        // activateModule also reads it later.
        currentActivity = activity;
        Logger.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9) + currentActivity);

        // Repeated attaches skip setup because initOnce is guarded by the initialized flag.
        initOnce();

        // If loading fails the map is left empty, so the resume loop below does nothing.
        reloadEntries();
        Logger.logInfo(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}));

        packDisk.setLoadedListener(new ErrorListener());
        if (plugins != null) {
            Logger.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
            for (AbstractAdLoader ad : plugins.values()) {
                ad.resumeLoad();
            }
        } else {
            Logger.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}));
        }

        launchIfAllowed(activity);
        // The scheduler tick, deferred work and cycle finish below run only once activate has been
        // called.
        if (!started2) return;
        TaskScheduler.tick();

        iterateInlineLoca.runDeferred();

        Logger.logInfo(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        maintainBlo.finishCycle();
    }

    /**
     * Called only from initOnce, so the listener is registered at most once, and only when either
     * config flag is on.
     */
    private static void registerIfSupported() {
        if (ConfigReader.isFlag19() || ConfigReader.isFlag21()) {
            softwareInterpreter.setStateListener(new ClearCallback());
        }
    }

    public static void startWithContext(Context context) {

        // Three gates follow, and each one returns early: launch permission, the loader-enabled
        // check, and the interval check.
        if (SyncController.canLaunch()) {
            Logger.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}));
        } else {
            Logger.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}));
            return;
        }

        if (AbstractAdLoader.isEnabled2()) {
            Logger.logFatal(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
            return;
        }

        if (!SyncController.checkInterval()) {
            Logger.logFatal(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}));
            return;
        }

        // One of two decoded labels is chosen by operandSupport.isReversed and reported alongside
        // the first notification.
        String mode = operandSupport.isReversed() ? StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}) : StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{});
        serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9), mode);

        // When ready, only a check is scheduled; otherwise processPending runs immediately with
        // the same context.
        if (SyncController.isReady()) {
            Logger.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
            SyncController.scheduleCheck();
        } else {
            serializationReProject.notifyError(StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}), "");
            Logger.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}));
            processPending(context);

        }
    }

    /**
     * The controller is initialised, with both options true, only when the value read through
     * ConfigReader equals the decoded constant; any other value does nothing.
     */
    public static void processPending(Context context) {
        String value = ConfigReader.getCachedValueOr(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9).equals(value)) {
            Logger.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
            marshalPrimitive.getController().initWithOptions(context, true, true);
        }
    }

    /**
     * A null or empty map only logs. Otherwise a level of 0 or below hides a loader, and a
     * positive level shows it and may select it.
     */
    static void applyTargetStates(Map<String, Integer> value) {
        if (value == null || value.size() == 0) {
            Logger.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}));
        } else {
            // The entry with the lowest positive level ends up selected.
            int lowestLevel = Integer.MAX_VALUE;
            AbstractAdLoader lowestComp = null;
            for (String key : value.keySet()) {
                // A null level fails on unboxing here, outside the try, which ends the whole call.
                int level = value.get(key);
                try {
                    // Every level is recorded in the registry, including non-positive ones and
                    // keys that have no loader.
                    if (pluginRegistry != null) {
                        pluginRegistry.addEntry(key, level);
                    }
                    AbstractAdLoader comp = plugins.get(key);
                    if (comp != null) {
                        if (level <= 0) {
                            Logger.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + comp.buildKey());
                            comp.setVisibleFlag(false);
                        } else {
                            Logger.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + comp.buildKey());
                            // Only loaders that are not yet ready get shown and activated; ready
                            // ones still take part in selection.
                            if (!comp.checkReady()) {
                                comp.setVisibleFlag(true);

                                activateModule(comp);
                            }
                            // The strict comparison keeps the first of any tied levels. For
                            // example, with {a:3, c:1} a is selected first, then c replaces it
                            // because 1 < 3. The lowest positive level wins whatever the iteration
                            // order.
                            if (level < lowestLevel) {
                                if (lowestComp != null) {
                                    lowestComp.setSelected(false);
                                }
                                comp.setSelected(true);
                                lowestComp = comp;
                                lowestLevel = level;
                                Logger.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9) + comp.buildKey());
                            }
                        }
                    }
                } catch (Exception e2) {
                    Logger.logError(TAG2, e2.getMessage());
                }
            }
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void containmentChild() {
        // Work is posted to the main thread instead of running on the caller's thread.
        runOnMainThread(new CacheClearTask());
    }

    static String getTag() {
        return TAG2;
    }

    /**
     * Hides every loader but keeps them in the map; postShutdown relies on this.
     */
    public static void deactivateAll() {
        for (AbstractAdLoader comp : plugins.values()) {
            comp.setVisibleFlag(false);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void distributedHierEvaluate(boolean value, int id) {
        Logger.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}) + value + StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + id);
        // The arguments are captured in the task and applied later on the main thread.
        runOnMainThread(new FlagUpdateTask(value, id));
    }

    @SuppressLint("NamingConventionWarning")
    public static void dynamicRawDestroy(String key, int value) {
        runOnMainThread(new MapPutTask(key, value));
    }

    public static void stopAll() {
        Logger.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}) + currentActivity);

        for (AbstractAdLoader comp : plugins.values()) {
            comp.stopAll();
        }
    }

    /**
     * The helpers are suspended before started2 is set, and the observer added in attachActivity
     * is then removed.
     */
    public static void activate() {
        logLoadState();
        TaskScheduler.postSuspend();
        iterateInlineLoca.suspendInterface();
        maintainBlo.suspendInterface();
        started2 = true;
        softwareInterpreter.removeObserver(callbackHandler);
    }

    private static void reloadEntries() {
        // Clearing first drops loaders built for a previous activity. If loadPluginMap throws, the
        // map stays empty and resetAll is skipped.
        plugins.clear();
        try {
            plugins.putAll(loadPluginMap(currentActivity));
            TaskScheduler.resetAll();

        } catch (Exception e) {
            Logger.logError(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    public static void startAll() {
        Logger.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + currentActivity);
        for (AbstractAdLoader comp : plugins.values()) {
            comp.startAll();
        }
    }


    /**
     * The registry is cleared before the loaders are hidden, and both happen on the main thread.
     */
    static void postShutdown() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (pluginRegistry != null) {
                    pluginRegistry.clearAll();
                }
                deactivateAll();
            }
        });
    }



    private static final StringPairCallback callbackHandler = new SystemPropertySetter();


    private static String TAG2 = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9);

    private static boolean initialized = false;

    /**
     * The flag is set before init runs, so if init throws it will not be retried.
     */
    public static void initOnce() {
        if (initialized) return;
        initialized = true;
        Logger.logInfo(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        init();
        registerIfSupported();
    }

    public static void pauseAll() {
        logLoadState();
        Logger.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + currentActivity);
        // The flag drops before the loaders pause; resumeAll raises it again before resuming them.
        active = false;
        for (AbstractAdLoader adComp : plugins.values()) {
            adComp.pauseAll();
        }
    }

    public static void resumeAll() {
        Logger.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9) + currentActivity);
        active = true;
        for (AbstractAdLoader adComp : plugins.values()) {
            adComp.resume();
        }
    }

    /**
     * Every call uses currentActivity, so attachActivity must have run first. The loader receives
     * each attach, load and show call in this fixed order.
     */
    public static void activateModule(AbstractAdLoader val) {
        Logger.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        val.logSessionEnd();

        launchIfAllowed(currentActivity);
        TaskScheduler.postLayoutSetup(val);


        val.attachAndLoadNow(currentActivity);

        val.attachActivity2(currentActivity);

        val.showOverlay(currentActivity);

        val.loadWithActivity2(currentActivity);

        val.attachBannerAd(currentActivity);

        val.attachAndShow(currentActivity);

        val.start(currentActivity);

        val.attachAd(currentActivity);

        val.init(currentActivity);

        val.attachAndShowRewarded(currentActivity);

        val.attach(currentActivity);

        val.start2(currentActivity);



    }




}
