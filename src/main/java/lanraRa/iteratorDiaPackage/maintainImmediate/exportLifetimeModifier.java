package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.LogFacade;
import lanraRa.nativeDec.specificationRepresentOp.StringPairCallback;
import lanraRa.nativeDec.specificationRepresentOp.constants.RuntimeFlags;
import lanraRa.nativeDec.specificationRepresentOp.queSubscript.operandSupport;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;
import lanraRa.nativeDec.specificationRepresentOp.suspendInitializeFor.packDisk;

import app.sdk.ads.banner.AdInstance;
import crypto.StringDecoder;

import java.util.Map;

public class exportLifetimeModifier extends cursorDebCo {

    public static boolean started2 = false;
    static boolean stateFlag;

    private static final long TIMEOUT_MILLIS = 5000; // 5 seconds

    public static void attachActivity(@NonNull Activity activity) {
        if (activity == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        softwareInterpreter.addObserver(callbackHandler);

        currentActivity = activity;
        LogFacade.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9) + currentActivity);

        initOnce();

        reloadEntries();
        LogFacade.logInfo(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}));

        packDisk.setLoadedListener(new LifetimeChecker());
        if (plugins != null) {
            LogFacade.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
            for (AdInstance ad : plugins.values()) {
                ad.resumeLoad();
            }
        } else {
            LogFacade.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}));
        }

        launchIfAllowed(activity);
        if (!started2) return;
        cacheRan.tick();

        iterateInlineLoca.runDeferred();

        LogFacade.logInfo(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        maintainBlo.finishCycle();
    }

    private static void registerIfSupported() {
        if (RuntimeFlags.isFlag19() || RuntimeFlags.isFlag21()) {
            softwareInterpreter.setStateListener(new ClearCallback());
        }
    }

    public static void startWithContext(Context context) {

        if (LaunchManager.canLaunch()) {
            LogFacade.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}));
        } else {
            LogFacade.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}));
            return;
        }

        if (AdInstance.isEnabled2()) {
            LogFacade.logFatal(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
            return;
        }

        if (!LaunchManager.checkInterval()) {
            LogFacade.logFatal(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}));
            return;
        }

        String mode = operandSupport.isCompact() ? StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}) : StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{});
        serializationReProject.firmwareAssign(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9), mode);

        if (LaunchManager.isReady()) {
            LogFacade.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
            LaunchManager.scheduleCheck();
        } else {
            serializationReProject.firmwareAssign(StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}), "");
            LogFacade.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}));
            processPending(context);

        }
    }

    public static void processPending(Context context) {
        String value = RuntimeFlags.getCachedValueOr(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9).equals(value)) {
            LogFacade.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
            marshalPrimitive.getController().launch(context, true, true);
        }
    }

    static void applyTargetStates(Map<String, Integer> value) {
        if (value == null || value.size() == 0) {
            LogFacade.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}));
        } else {
            // The entry with the lowest positive level ends up selected.
            int lowestLevel = Integer.MAX_VALUE;
            AdInstance lowestComp = null;
            for (String key : value.keySet()) {
                int level = value.get(key);
                try {
                    if (pluginRegistry != null) {
                        pluginRegistry.addEntry(key, level);
                    }
                    AdInstance comp = plugins.get(key);
                    if (comp != null) {
                        if (level <= 0) {
                            LogFacade.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + comp.buildKey());
                            comp.setVisibleFlag(false);
                        } else {
                            LogFacade.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + comp.buildKey());
                            if (!comp.checkReady()) {
                                comp.setVisibleFlag(true);

                                activateModule(comp);
                            }
                            if (level < lowestLevel) {
                                if (lowestComp != null) {
                                    lowestComp.setSelected(false);
                                }
                                comp.setSelected(true);
                                lowestComp = comp;
                                lowestLevel = level;
                                LogFacade.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9) + comp.buildKey());
                            }
                        }
                    }
                } catch (Exception e2) {
                    LogFacade.logError(TAG2, e2.getMessage());
                }
            }
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void containmentChild() {
        runOnMainThread(new CacheClearTask());
    }

    static String getTag() {
        return TAG2;
    }

    public static void deactivateAll() {
        for (AdInstance comp : plugins.values()) {
            comp.setVisibleFlag(false);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void distributedHierEvaluate(boolean value, int id) {
        LogFacade.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}) + value + StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + id);
        runOnMainThread(new FlagUpdateTask(value, id));
    }

    @SuppressLint("NamingConventionWarning")
    public static void dynamicRawDestroy(String key, int value) {
        runOnMainThread(new MapPutTask(key, value));
    }

    public static void stopAll() {
        LogFacade.logInfo(TAG2, StringDecoder.decodeSeedBetween(new byte[]{}, (byte) -9, new byte[]{}) + currentActivity);

        for (AdInstance comp : plugins.values()) {
            comp.stopAll();
        }
    }

    public static void activate() {
        logLoadState();
        cacheRan.suspendInterface();
        iterateInlineLoca.suspendInterface();
        maintainBlo.suspendInterface();
        started2 = true;
        softwareInterpreter.removeObserver(callbackHandler);
    }

    private static void reloadEntries() {
        plugins.clear();
        try {
            plugins.putAll(loadPluginMap(currentActivity));
            cacheRan.robAssignment();

        } catch (Exception e) {
            LogFacade.logError(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    public static void startAll() {
        LogFacade.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + currentActivity);
        for (AdInstance comp : plugins.values()) {
            comp.startAll();
        }
    }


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

    public static void initOnce() {
        if (initialized) return;
        initialized = true;
        LogFacade.logInfo(StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        init();
        registerIfSupported();
    }

    public static void pauseAll() {
        logLoadState();
        LogFacade.logInfo(TAG2, StringDecoder.decodeSeedFirst((byte) -9, new byte[]{}, new byte[]{}) + currentActivity);
        active = false;
        for (AdInstance adComp : plugins.values()) {
            adComp.pauseAll();
        }
    }

    public static void resumeAll() {
        LogFacade.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9) + currentActivity);
        active = true;
        for (AdInstance adComp : plugins.values()) {
            adComp.resume();
        }
    }

    public static void activateModule(AdInstance val) {
        LogFacade.logInfo(TAG2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -9));
        val.logSessionEnd();

        launchIfAllowed(currentActivity);
        cacheRan.registerAd(val);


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
