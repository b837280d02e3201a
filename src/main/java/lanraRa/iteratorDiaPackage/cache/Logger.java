package lanraRa.iteratorDiaPackage.cache;

import cleanup.MaxAgePolicy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import lanraRa.iteratorDiaPackage.bmqsgro.config.SharedPrefsWrapper;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;

import crypto.StringDecoder;

import java.util.Random;

import welvato.eyqx1.uor0k9lpx.lz2dbfntko.aqgmd83x.bv46y0.ehju3gsli;
import welvato.eyqx1.uor0k9lpx.lz2dbfntko.w3rolkj;
import welvato.eyqx1.uor0k9lpx.m4ks7cb;
import welvato.eyqx1.uor0k9lpx.m60n4q.jkaahn;
import welvato.eyqx1.uor0k9lpx.semcyim;
import welvato.eyqx1.uor0k9lpx.yxitlc9pye;

import app.filter.SizeAndDepthSource;

@SuppressLint("SimpleDateFormat")
public final class Logger {
    private static final int maxCount = 10;
    private static final boolean debugMode = false;
    private static final long maxFileSize = 1024 * 1024 * 10;
    private static final int retryLimit = 3;
    private static String logTag = StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{});
    private static String sessionId = "";
    private static boolean active = true;
    private static int initAttempts = 0;
    private static volatile boolean initialized = false;
    private static boolean permissionGranted = false;
    public static Context appContext = null;

    private Logger() {

    }


    private static String getCallerClassName() {

        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        // Index 4 skips the stack frames of the logger itself
        return stackTrace[4].getClassName();
    }

    private static String buildPidPrefix() {
        return StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -24, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -24);

    }

    private static String formatMessage(String message) {
        return StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -24, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{}) + message;
    }

    private static String formatMessage(String message, String username) {

        String pidPrefix = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -24, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{});

        return pidPrefix + message + "  " + username;

    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void logDebug(String message) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.eMay3nKW(message);
        } catch (Exception e) {
        }
    }

    public static void logInfo(String message) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.x0(message);
        } catch (Exception e) {
        }
    }

    public static void logWarn(String message) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.yu3Ud(message);
        } catch (Exception e) {
        }
    }

    public static void logError(String message) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.M2iPe3H5uMRCoQxt5(message);
        } catch (Exception e) {
        }
    }

    public static void logFatal(String message) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.F4Ct(message);
        } catch (Exception e) {
        }
    }

    public static void logDebug(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.eMay3nKW(message);
        } catch (Exception e) {
        }
    }

    public static void logInfo(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.x0(message);
        } catch (Exception e) {
        }
    }

    public static void logWarn(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.yu3Ud(message);
        } catch (Exception e) {
        }
    }

    public static void logError(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.M2iPe3H5uMRCoQxt5(message);
        } catch (Exception e) {
        }
    }

    public static void logFatal(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.F4Ct(message);
        } catch (Exception e) {
        }
    }

    public static void logDebug(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.tDGNb(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logDebug(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.tDGNb(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logInfo(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.avURi(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logInfo(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.avURi(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logWarn(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.XSctbh(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logWarn(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.XSctbh(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logError(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.SlRTYUnPi1Dt(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logError(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.SlRTYUnPi1Dt(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logFatal(Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            semcyim.kLQCLkZFrYzzX3Nxi(getCallerClassName(), ex);
        } catch (Exception e) {
        }
    }

    public static void logFatal(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            semcyim.kLQCLkZFrYzzX3Nxi(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logFatal(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            semcyim.kLQCLkZFrYzzX3Nxi(message, ex);
        } catch (Exception e) {
        }
    }

    public static void setPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean hasStoragePermission() {
        Context context = appContext;
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -24)) == PackageManager.PERMISSION_GRANTED;
        }
        return permissionGranted;
    }

    public static void initialize(Context context, String inputLogTag) {

        appContext = context;

        if (Logger.initialized) {
            return;
        }

        initAttempts++;

        if (!inputLogTag.isEmpty()) {
            inputLogTag = inputLogTag.toUpperCase();
            logTag = inputLogTag;
        }

        if (inputLogTag.equals(StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{}))) {
            logTag = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -24);
        }

        if (inputLogTag.equals(StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{}))) {
            logTag = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -24, new byte[]{});
        }

        try {

            yxitlc9pye loggerFormatTemplate = new m4ks7cb().MCDdBgNpjALJ99G06OUa();

            SharedPrefsWrapper store = ConfigStore.getStore(StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{}));
            String currentSessionId = null;
            if (store != null) {
                currentSessionId = store.getString(StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{}), null);
            }

            if (TextUtils.isEmpty(currentSessionId)) {
                sessionId = generateRandomString(3 + new Random().nextInt(13));
                store.putString(StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{}), sessionId);
            } else {

                sessionId = currentSessionId;
            }

            String logPath = getLogPath(context);
            w3rolkj logConfig = new w3rolkj(true);
            FileLogAppender appender = new RequestBuilder(logPath).setExecutor(new ehju3gsli(sessionId)).setName(context.getPackageName()).setTransport(new SizeAndDepthSource(maxFileSize, maxCount) {
                @Override
                public String describe(String path, int order) {
                    return path + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -123) + order;
                }
            }).setCache(new MaxAgePolicy(1000 * 60 * 60 * 72)).setLayout(new jkaahn()).build();

            if (DeviceCheck.checkAppIntegrity(context)) {
                semcyim.KyDprpKb(loggerFormatTemplate, logConfig, appender);
                Logger.initialized = true;
            } else {
                Logger.initialized = false;
            }

        } catch (Exception e) {

            // Retry a limited number of times, then reset the counter
            if (initAttempts > retryLimit) {
                initAttempts = 0;

                return;
            }
            Logger.initialize(context, inputLogTag);
            Logger.initialized = false;
        }
    }

    private static String getBaseDir(Context context) {
        String logPath = null;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion <= 29) {
            if (hasStoragePermission()) {
                logPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -24) + context.getPackageName();
            } else {
                logPath = context.getFilesDir().getPath();
            }
        } else if (sdkVersion > 29) {
            logPath = context.getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -24) + context.getPackageName();
        }
        return logPath;
    }

    public static String getLogPath(Context context) {
        String logPath = getBaseDir(context);
        StringBuilder sb = new StringBuilder();

        return logPath + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -24) + sb.toString();
    }

    public static String generateRandomString(int size) {
        String inputString = StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{});

        Random rand = new Random();
        StringBuffer sBuf = new StringBuffer();
        for (int i = 0; i < size; i++) {
            int rIndex = rand.nextInt(62);
            char localChar = inputString.charAt(rIndex);
            sBuf.append(localChar);
        }
        return sBuf.toString();
    }
}
