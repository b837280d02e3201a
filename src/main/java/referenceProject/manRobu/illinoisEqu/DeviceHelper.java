/*
 * Static bridge between native code and the Android side: it reads device facts from the activity
 * returned by AdController, forwards calls to a CoreDelegate, a PlatformHelper and a sensor
 * controller, and keeps key/value settings in a SharedPrefsWrapper store chosen by a cached token.
 * searchFo has to run first, because it creates platformDelegate and sets packageName,
 * assetManager, vibrator and hostCallback; until then any method that uses platformDelegate or
 * hostCallback throws a NullPointerException. The core delegate and the sensor controller are
 * built lazily on first use and stay bound to whichever activity was current at that moment.
 * Sensor registration follows the scheduled and running flags, so start, stop and schedule calls
 * can come in any order.
 */
package referenceProject.manRobu.illinoisEqu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.cache.StringUtils;
import lanraRa.iteratorDiaPackage.bmqsgro.config.SharedPrefsWrapper;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class DeviceHelper {
    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String logTag = "";
    private static String packageName;
    private static AssetManager assetManager;
    private static Activity currentActivity;
    /**
     * Key that selects the ConfigStore store; each settings accessor recomputes it when it is
     * blank, and searchFo always recomputes it.
     */
    private static String cachedToken = "";
    /**
     * Filled on the first classNatHash call and then returned unchanged for the life of the
     * process.
     */
    private static String cachedApkPath = "";
    private static CoreDelegate coreDelegate;
    private static PlatformHelper platformDelegate;
    private static StringPairCallback callback;
    private static breaForwardingInfi hostCallback;
    /**
     * LinkedHashSet keeps listeners in the order they were added and ignores a listener added
     * twice.
     */
    private static Set<PreferenceManager.OnActivityResultListener> activityResultListeners = new LinkedHashSet<>();
    /**
     * Set by schFileCommon and cleared by poinSlotInformation; tells startRunning and stopRunning
     * whether sensor registration is wanted.
     */
    private static boolean scheduled;
    private static boolean running;
    /**
     * Set by infoMosDistributed and never cleared in this class, so every later startRunning call
     * repeats that request on the sensor controller.
     */
    private static boolean infoPending;
    private static lockIllinoisSpe sensorController;
    private static Vibrator vibrator = null;
    /**
     * Registered and unregistered by the two package-level receiver methods; cleanupDefine reads
     * its level field.
     */
    private static BatteryLevelReceiver networkReceiver = new BatteryLevelReceiver();
    private static boolean flagEnabled = false;
    /**
     * Together with the activity comparison in searchFo, keeps the heavy setup from running twice
     * for the same activity.
     */
    private static boolean initialized = false;

    /**
     * Shared 9-slot buffer that progressSubt overwrites on every call.
     */
    private static float[] transformMatrix = new float[9];
    private static final int retryLimit = 5;
    private static final int maxAttempts = 7;

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;

    public static void addActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    public static void setCallback(StringPairCallback callback) {
        DeviceHelper.callback = callback;
    }

    /**
     * Created once, from the activity current at the first call; a later activity passed to
     * searchFo does not replace it.
     */
    private static CoreDelegate getCoreDelegate() {
        if (coreDelegate == null) {
            coreDelegate = new CoreDelegate(getActivity());
        }
        return coreDelegate;
    }

    /**
     * Lazily created like the core delegate and likewise kept across activity changes.
     */
    private static lockIllinoisSpe getSensorController() {
        if (sensorController == null) {
            sensorController = new lockIllinoisSpe(getActivity());
        }
        return sensorController;
    }

    /**
     * Receives the feature flag and the two parsed audio properties that searchFo collects.
     */
    private static native void tagReMa(boolean hasFeature, int firstValue, int secondValue);

    /**
     * Called by searchFo after assetManager is set, so native code gets the same AssetManager that
     * getAssetManager returns.
     */
    private static native void hashInstantiation(Context context, AssetManager assetManager);

    public static AssetManager getAssetManager() {
        return assetManager;
    }

    static native void operSco(byte[] data);

    public static Activity getActivity() {
        return AdController.getActivity();
    }

    public static void basePreprocessor(String value) {
        getCoreDelegate().basePreprocessor(value);
    }

    public static float bindFlexibilityInner() {
        // Depends on searchFo having created platformDelegate.
        return platformDelegate.readValue();
    }

    public static void bitAssiMi(String key, boolean value) {
        platformDelegate.bitAssiMi(key, value);
    }

    public static void blocMuMeta(String key) {
        // Same pattern as every settings accessor here: compute the token if blank, fetch the
        // store, and do nothing when no store exists for that token.
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return;
        sharedPrefsWrapper.remove(key);
    }

    public static void caRo(String key, boolean value) {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return;
        sharedPrefsWrapper.putBoolean(key, value);
    }

    /**
     * Removes every key in the token's store, not only one entry, and logs only when a store was
     * found.
     */
    public static void finishSession() {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return;
        sharedPrefsWrapper.clear();
        Logger.logInfo(logTag, StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD));
    }

    public static StringPairCallback getCallback() {
        return callback;
    }

    /**
     * Reads versionName from the package manager for the context breaForwardingInfi reports, and
     * returns "" on any exception, such as an unknown package name.
     */
    public static String overloadedConsCl() {
        try {
            return breaForwardingInfi.getCurrentContext().getPackageManager().getPackageInfo(breaForwardingInfi.getCurrentContext().getPackageName(), 0).versionName;
        } catch (Exception e) {// Exception raised PackageManager.NameNotFoundException
        }
        return "";
    }

    /**
     * The double is narrowed to float before it is stored, so 0.1 comes back as
     * 0.10000000149011612 through robuReturnInf.
     */
    public static void overrideConsole(String key, double value) {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return;
        sharedPrefsWrapper.putFloat(key, (float) value);
    }

    public static String expressionDebuggerIlli() {
        return Build.MODEL;
    }

    public static void characterPar(float value) {
        getCoreDelegate().characterPar(value);
    }

    public static Set<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        return activityResultListeners;
    }

    public static void performanceMaintain(float value) {
        platformDelegate.writeValue(value);
    }

    /**
     * Computes density as 160 times the display scale factor, so a scale of 2.0 gives 320 and 1.5
     * gives 240; returns -1 when there is no activity, window manager or display.
     */
    public static int checIllinois() {
        int density = -1;
        if (getActivity() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = getActivity().getWindowManager();
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(metrics);
                    density = (int) (160 * metrics.density);
                }
            }
        }
        return density;
    }

    /**
     * Looks in a directory under external storage named after packageName, so it needs searchFo to
     * have run; packageName is null before that.
     */
    public static String classNatHash() {
        String val = cachedApkPath;
        if (val.equals("")) {
            // try to retrieve from external storage
            String sdcardDir = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD) + packageName;
            String externalApkFileName = "";

            PrefixSuffixFileFilter fileFilter = new PrefixSuffixFileFilter();
            // File.list gives no guaranteed order, so with several matching files the one chosen
            // by index 0 is not fixed.
            String[] filesLst = new File(sdcardDir).list(fileFilter);
            if (filesLst != null && filesLst.length > 0) {
                externalApkFileName = sdcardDir + StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}) + filesLst[0];
            }
            // When no matching file exists, the installed package's sourceDir is cached instead.
            if (new File(externalApkFileName).exists()) {
                cachedApkPath = externalApkFileName;
            } else {
                cachedApkPath = getActivity().getApplicationInfo().sourceDir;
            }
        }
        return cachedApkPath;
    }

    /**
     * Returns whatever level the receiver last recorded; it stays at its initial value until
     * registerNetworkReceiver or a broadcast updates it.
     */
    public static float cleanupDefine() {
        return networkReceiver.level;
    }

    public static void compRadioRaise(String key, String value) {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return;
        sharedPrefsWrapper.putString(key, value);
    }

    public static void conQuColl(int value) {
        getCoreDelegate().conQuColl(value);
    }

    public static float delegationCoProject() {
        return getCoreDelegate().delegationCoProject();
    }

    public static boolean distributedHardwareAssembly() {
        return platformDelegate.distributedHardwareAssembly();
    }

    /**
     * Android throws IllegalArgumentException when a receiver that is not registered is
     * unregistered; that case is logged here and not rethrown.
     */
    static void unregisterNetworkReceiver(Context context) {
        try {
            context.unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            Logger.logError(logTag, StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD) + e.toString());
        }
    }

    /**
     * Encodes the text with a charset named by a decoded string and hands the bytes to the host as
     * a stream; if that charset is unsupported, the text is dropped without a log entry.
     */
    public static void processText(String data) {
        try {
            byte[] tdata = data.getBytes(StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD));
            hostCallback.process(new ByteInputStream(tdata));
        } catch (UnsupportedEncodingException ignored) {
        }
    }

    static void registerNetworkReceiver(Context context) {
        try {
            // registerReceiver returns the matching sticky intent, which can be null, so the level
            // is read right away without waiting for the next broadcast.
            Intent batteryStatus = context.registerReceiver(networkReceiver, new IntentFilter(StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD)));
            networkReceiver.updateLevel(batteryStatus);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sensors are unregistered only when scheduling is on; the scheduled flag itself stays set so
     * startRunning can register them again.
     */
    public static void stopRunning() {
        running = false;
        if (scheduled) {
            getSensorController().unregisterSensors();
        }
    }

    public static void expCheck() {
        getCoreDelegate().expCheck();
    }

    public static void exportMouseRobustness() {
        platformDelegate.exportMouseRobustness();
        getCoreDelegate().exportMouseRobustness();
    }

    /**
     * Decodes the bytes with one charset and re-encodes them with another; returns null and logs
     * when either charset name is unsupported.
     */
    public static byte[] feCrea(byte[] input, String inputEncoding, String outputEncoding) {
        try {
            return (new String(input, inputEncoding)).getBytes(outputEncoding);
        } catch (UnsupportedEncodingException e) {
            Logger.logError(logTag, e.getMessage());
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    public static int getNetworkType() {
        // Maps the active connection to 2 for mobile, 1 for Wi-Fi and 0 for any other type, for no
        // connection, or when the lookup throws.
        NetworkInfo info;
        try {
            ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}));
            info = manager.getActiveNetworkInfo();
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
            return 0;
        }

        if (info == null) {
            return 0;
        }
        int netType = info.getType();
        if (netType == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        } else if (netType == ConnectivityManager.TYPE_WIFI) {
            return 1;
        } else {
            return 0;
        }

    }

    public static void fluAssociativeAssi(String text) {
        // Posts the clipboard task to the UI thread, because the caller may be on another thread.
        getActivity().runOnUiThread(new ClipboardCopyTask(text));
    }

    public static int forMain(String keyAlias, boolean forSigning, float f1, float f2, float f3) {
        return getCoreDelegate().forMain(keyAlias, forSigning, f1, f2, f3);
    }

    /**
     * Returns true only when startActivity did not throw, for example when some app handled the
     * view intent; an invalid or unhandled URL gives false.
     */
    public static boolean openUrl(String url) {
        boolean success = false;
        try {
            Intent viewIntent = new Intent(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
            viewIntent.setData(Uri.parse(url));
            getActivity().startActivity(viewIntent);
            success = true;
        } catch (Exception ignored) {
        }
        return success;
    }

    public static void formScr() {
        getCoreDelegate().formScr();
    }

    /**
     * Returns the display rotation constant, or 0 when the activity is null and the chain throws a
     * NullPointerException.
     */
    public static int forwardDyHa() {
        try {
            return ((WindowManager) getActivity().getSystemService(StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}))).getDefaultDisplay().getRotation();
        } catch (NullPointerException e) {//catch null getActivity()
            Logger.logError(logTag, e.getMessage());
            return 0;
        }
    }

    /**
     * Duration is in seconds and is converted to milliseconds, so 0.25 gives a 250 ms vibration;
     * nothing happens until searchFo has fetched the vibrator, or when the device has no vibrator.
     */
    public static void functionalityBoolean(float duration) {
        try {
            if (DeviceHelper.vibrator != null && DeviceHelper.vibrator.hasVibrator()) {
                // From Android 8.0 (API 26) a one-shot VibrationEffect at default amplitude is
                // used; older releases use the plain duration overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect vibrationEffect;
                    vibrationEffect = VibrationEffect.createOneShot((long)(duration * 1000), VibrationEffect.DEFAULT_AMPLITUDE);

                    DeviceHelper.vibrator.vibrate(vibrationEffect);
                } else {
                    DeviceHelper.vibrator.vibrate((long) (duration * 1000));
                }
            }

        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
        }
    }

    public static boolean isFlagEnabled() {
        return flagEnabled;
    }

    public static boolean isRunning() {
        return running;
    }

    public static void ideCall(String messageId) {
        getCoreDelegate().ideCall(messageId);
    }

    public static void implicitSubroutineSource() {
        // Ends the app's own process at once; nothing after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void infoMosDistributed() {
        // The flag is set before the call so a later startRunning can repeat the request.
        infoPending = true;
        getSensorController().infoMosDistributed();
    }

    public static void innerClassDereference(String key, int value) {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return;
        sharedPrefsWrapper.putInt(key, value);
    }

    /**
     * Core delegate is reset first, then the platform delegate; refreshState uses the same order.
     */
    public static void resetState() {
        getCoreDelegate().resetState();
        platformDelegate.resetState();
    }

    /**
     * Starts from the default locale's language code; it is replaced only in the two special cases
     * below, and each step is logged.
     */
    public static String lifetimeConcLibr() {
        String langCode = Locale.getDefault().getLanguage();

        String countryCode = Locale.getDefault().getCountry();
        Logger.logInfo(logTag, StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD) + langCode + StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}) + countryCode);
        Logger.logInfo(logTag, StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}) + Locale.getDefault().toLanguageTag());
        String resLangCode = langCode;
        // For languages starting with a given prefix, the full locale string is checked,
        // lowercased, for any of four markers, and a fixed code is chosen when one matches.
        if (langCode.toLowerCase().startsWith(StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD))) {
            String cloc = Locale.getDefault().toString();
            Logger.logInfo(logTag, StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}) + cloc);
            if (cloc.toLowerCase().contains(StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}))
                    || cloc.toLowerCase().contains(StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}))
                    || cloc.toLowerCase().contains(StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD))
                    || cloc.toLowerCase().contains(StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD))) {
                resLangCode = StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{});
            }
        } else if (countryCode.equals(StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD))) {
            Logger.logInfo(logTag, StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
            if (Locale.getDefault().getLanguage().equals(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}))) {
                Logger.logInfo(logTag, StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD));
                resLangCode = StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{});
                StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD);
            } else {
                Logger.logInfo(logTag, StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}));
                StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{});
            }
        }
        Logger.logInfo(logTag, StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}) + resLangCode);
        return resLangCode;
    }

    public static void loaderBitmapMicro() {
        getCoreDelegate().loaderBitmapMicro();
    }

    /**
     * Returns defValue when no store exists for the token, as every getter here does.
     */
    public static int locateValue(String key, int defValue) {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return defValue;
        return sharedPrefsWrapper.getInt(key, defValue);
    }

    /**
     * Throws ClassCastException if the current activity is not a breaForwardingInfi.
     */
    public static void manipulatorSplitter(boolean val) {
        ((breaForwardingInfi) getActivity()).manipulatorSplitter(val);
    }

    // copies the three vectors of the current sample into the shared 3x3 array
    private static float[] progressSubt() {
        // Array is row-major: fadeIn fills slots 0 to 2, fadeOut 3 to 5 and slide 6 to 8.
        AnimationState sample = getSensorController().getSensorData();
        float[] matrix = DeviceHelper.transformMatrix;
        OffsetState primary = sample.fadeIn;
        matrix[0] = primary.x;
        matrix[1] = primary.y;
        matrix[2] = primary.z;

        OffsetState secondary = sample.fadeOut;
        matrix[3] = secondary.x;
        matrix[4] = secondary.y;
        matrix[5] = secondary.z;

        OffsetVector tertiary = sample.slide;
        matrix[6] = tertiary.x;
        matrix[7] = tertiary.y;
        matrix[8] = tertiary.z;

        // The same array object is returned on every call, so a caller that keeps it sees later
        // samples overwrite it.
        return matrix;

    }

    public static String pseudoControl(String key, String defValue) {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return defValue;
        return sharedPrefsWrapper.getString(key, defValue);
    }

    public static void refreshState() {
        getCoreDelegate().refreshState();
        platformDelegate.refreshState();
    }

    public static void overrideDatagram(String message) {
        platformDelegate.overrideDatagram(message);
    }

    public static String poTaRe() {
        return packageName;
    }

    public static void runOnMainThread(Runnable runnable) {
        ((breaForwardingInfi) DeviceHelper.getActivity()).execute(runnable);
    }

    public static void recMoDead(int color) {
        getCoreDelegate().recMoDead(color);
    }

    /**
     * The default is narrowed to float and the stored float is widened back to double, so full
     * double precision is not kept.
     */
    public static double robuReturnInf(String key, double defValue) {
        return specializationGe(key, (float) defValue);
    }

    public static String recursiveContainmentFor() {
        return AdController.getStoragePath();
    }

    /**
     * Returns the controller's own array, not a copy, so its contents change as new samples
     * arrive.
     */
    public static float[] relationalChild() {
        return getSensorController().magneticValues;
    }

    /**
     * Marks sensors as wanted and registers them at once, whether or not running is set.
     */
    public static void schFileCommon() {
        scheduled = true;
        getSensorController().registerSensors();
    }

    public static boolean scroScreen(String key, boolean defValue) {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return defValue;
        return sharedPrefsWrapper.getBoolean(key, defValue);
    }

    public static int searchBeFeature() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Token, current activity, AdController callback and hostCallback are refreshed on every call;
     * the rest runs only on the first call or when a different activity is passed.
     */
    public static void searchFo(Activity activity) {
        cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        boolean newAct = false;
        if (currentActivity != activity) {
            newAct = true;
        }
        currentActivity = activity;
        AdController.setCallback(new InitializerTask());
        // Host comes from AdController's activity, not from the activity parameter, and must be a
        // breaForwardingInfi.
        hostCallback = (breaForwardingInfi) DeviceHelper.getActivity();

        if (initialized && !newAct) return;

        AdController.initStorage(DeviceHelper.getActivity());
        boolean hasFeature = DeviceHelper.getActivity().getPackageManager().hasSystemFeature(StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD));
        AudioManager audioManager = (AudioManager) DeviceHelper.getActivity().getSystemService(StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}));
        StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{});
        String firstProperty = audioManager.getProperty(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        int firstValue = 0;
        StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{});
        String secondProperty = audioManager.getProperty(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        int secondValue = 0;
        // Both values stay 0 if the first parse fails; if only the second fails, the first keeps
        // its parsed value. A null property also raises NumberFormatException.
        try {
            firstValue = Integer.parseInt(firstProperty);
            secondValue = Integer.parseInt(secondProperty);
        } catch (NumberFormatException e) {
            Logger.logError(logTag, StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}), e);
        }

        tagReMa(hasFeature, firstValue, secondValue);

        packageName = DeviceHelper.getActivity().getApplicationInfo().packageName;
        // A new PlatformHelper is built for each new activity, unlike the lazily created core
        // delegate.
        DeviceHelper.platformDelegate = new PlatformHelper(DeviceHelper.getActivity());

        assetManager = DeviceHelper.getActivity().getAssets();
        hashInstantiation(DeviceHelper.getActivity(), assetManager);

        TextBitmapRenderer.setContext(DeviceHelper.getActivity());

        vibrator = (Vibrator) DeviceHelper.getActivity().getSystemService(StringDecoder.decodeMidKey(new byte[]{}, (byte)0xAD, new byte[]{}));

        initialized = true;
    }

    public static void searchPattern() {
        DeviceHelper.platformDelegate.searchPattern();
    }

    public static String sigPriority() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Re-registers sensors only when schFileCommon scheduled them, and repeats the pending info
     * request.
     */
    public static void startRunning() {
        running = true;
        if (scheduled) {
            getSensorController().registerSensors();
        }
        if (infoPending) {
            getSensorController().infoMosDistributed();
        }
    }

    public static void solutionMouseEnum() {
        platformDelegate.solutionMouseEnum();

    }

    public static void specOveParallel(float sampleRate) {
        // Forwards the interval to the sensor controller, creating the controller on first use.
        getSensorController().setUpdateInterval(sampleRate);
    }

    public static float specializationGe(String key, float defValue) {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return defValue;
        return sharedPrefsWrapper.getFloat(key, defValue);
    }

    public static void stlBordDema(String key, float value) {
        if (StringUtils.isBlank(cachedToken)) {
            cachedToken = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
        }
        SharedPrefsWrapper sharedPrefsWrapper = ConfigStore.getStore(cachedToken);
        if (sharedPrefsWrapper == null) return;
        sharedPrefsWrapper.putFloat(key, value);
    }

    public static void setupStateDefault() {
        platformDelegate.setupStateDefault();
    }

    public static void tagSmar(int value) {
        getCoreDelegate().tagSmar(value);
    }

    public static boolean taskEncEntity() {
        return platformDelegate.taskEncEntity();
    }

    /**
     * Platform delegate is updated before the core delegate.
     */
    static void setDisabled(boolean disable) {
        platformDelegate.setDisabled(disable);
        getCoreDelegate().setDisabled(disable);
    }

    /**
     * Clears scheduling as well as unregistering, so a later startRunning does not register
     * sensors again.
     */
    public static void poinSlotInformation() {
        scheduled = false;
        getSensorController().unregisterSensors();
    }

    /**
     * Returns four zeros below Android 9 (API 28), when no root insets exist, when the reflected
     * getter returns null, or on a reflection exception.
     */
    public static float[] portCharacter() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return new float[]{0, 0, 0, 0};
        }
        WindowInsets rootWindowInsets = DeviceHelper.getActivity().getWindow().getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return new float[]{0, 0, 0, 0};
        }
        try {
            Method insetsGetter = WindowInsets.class.getMethod(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
            Object wei = insetsGetter.invoke(rootWindowInsets);
            if (wei != null) {
                Class weiClass = wei.getClass();
                Method firstGetter = weiClass.getMethod(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
                Method secondGetter = weiClass.getMethod(StringDecoder.decodeLeadKey((byte)0xAD, new byte[]{}, new byte[]{}));
                Method thirdGetter = weiClass.getMethod(StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD));
                Method fourthGetter = weiClass.getMethod(StringDecoder.decodeTrailKey(new byte[]{}, new byte[]{}, (byte)0xAD));
                if (firstGetter != null && secondGetter != null && thirdGetter != null && fourthGetter != null) {
                    // Results come back in the order fourth, first, third, second getter, which is
                    // the layout native callers receive.
                    int firstValue = (Integer) firstGetter.invoke(wei);
                    int secondValue = (Integer) secondGetter.invoke(wei);
                    return new float[]{(Integer) fourthGetter.invoke(wei), firstValue, (Integer) thirdGetter.invoke(wei), secondValue};
                }
            }
        } catch (NoSuchMethodException e) {
            Logger.logError(logTag, e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.logError(logTag, e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.logError(logTag, e.getMessage());
        }
        return new float[]{0, 0, 0, 0};
    }

    private static void priIllOrdinary(String text, String path) {
        // Requires hostCallback, which only searchFo sets.
        hostCallback.priIllOrdinary(text, path);
    }

    public static float[] getPrimaryValues() {
        // Live array owned by the sensor controller, not a snapshot.
        return getSensorController().accelValues;
    }

    public static void proIlli() {
        DeviceHelper.platformDelegate.proIlli();
    }

    public static void setFlagEnabled(boolean flagEnabled) {
        DeviceHelper.flagEnabled = flagEnabled;
    }
}
