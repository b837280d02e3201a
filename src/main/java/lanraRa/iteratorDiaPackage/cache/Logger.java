package lanraRa.iteratorDiaPackage.cache;

import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;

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

import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.XLog;

import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2;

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
            XLog.d(message);
        } catch (Exception e) {
        }
    }

    public static void logInfo(String message) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            XLog.i(message);
        } catch (Exception e) {
        }
    }

    public static void logWarn(String message) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            XLog.w(message);
        } catch (Exception e) {
        }
    }

    public static void logError(String message) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            XLog.e(message);
        } catch (Exception e) {
        }
    }

    public static void logFatal(String message) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            XLog.e(message);
        } catch (Exception e) {
        }
    }

    public static void logDebug(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.d(message);
        } catch (Exception e) {
        }
    }

    public static void logInfo(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.i(message);
        } catch (Exception e) {
        }
    }

    public static void logWarn(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.w(message);
        } catch (Exception e) {
        }
    }

    public static void logError(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.e(message);
        } catch (Exception e) {
        }
    }

    public static void logFatal(String message, String username) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.e(message);
        } catch (Exception e) {
        }
    }

    public static void logDebug(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            XLog.d(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logDebug(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.d(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logInfo(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            XLog.i(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logInfo(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.i(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logWarn(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            XLog.w(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logWarn(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.w(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logError(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            XLog.e(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logError(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.e(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logFatal(Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            XLog.e(getCallerClassName(), ex);
        } catch (Exception e) {
        }
    }

    public static void logFatal(String message, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message);
            XLog.e(message, ex);
        } catch (Exception e) {
        }
    }

    public static void logFatal(String message, String username, Throwable ex) {
        try {
            if (!Logger.initialized) {
                return;
            }
            message = formatMessage(message, username);
            XLog.e(message, ex);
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

            LogConfiguration loggerFormatTemplate = new LogConfiguration.Builder().build();

            SharedPrefsWrapper store = ConfigStore.getStore(StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{}));
            String currentSessionId = null;
            if (store != null) {
                currentSessionId = store.getString(StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{}), null);
            }

            if (TextUtils.isEmpty(currentSessionId)) {
                sessionId = generateRandomString(3 + new Random().nextInt(13));
                if (store != null) {
                    store.putString(StringDecoder.decodeByteFirst((byte) -24, new byte[]{}, new byte[]{}), sessionId);
                }
            } else {

                sessionId = currentSessionId;
            }

            String logPath = getLogPath(context);
            AndroidPrinter logConfig = new AndroidPrinter(true);
            FileLogAppender appender = new RequestBuilder(logPath).setExecutor(new ChangelessFileNameGenerator(sessionId)).setName(context.getPackageName()).setTransport(new FileSizeBackupStrategy2(maxFileSize, maxCount) {
                @Override
                public String getBackupFileName(String path, int order) {
                    return path + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -123) + order;
                }
            }).setCache(new FileLastModifiedCleanStrategy(1000 * 60 * 60 * 72)).setLayout(new ClassicFlattener()).build();

            if (DeviceCheck.checkAppIntegrity(context)) {
                XLog.init(loggerFormatTemplate, logConfig, appender);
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
            Logger.initialized = false;
            Logger.initialize(context, inputLogTag);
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
