/*
 * Keeps settings in one SharedPrefsWrapper chosen by init, with static methods that read from or
 * write to it. getStore maps a file name to a wrapper and caches one wrapper per resulting name.
 * While loggingEnabled is true, getStore first encrypts the name with KeyedByteCipher, keyed by
 * the package name, and then rewrites some of its characters. init must run before the other
 * methods have any effect: until then, reads return the given default and writes return false.
 * init can also switch loggingEnabled off after scanning the app data directory, which changes the
 * file name it then opens.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 *  提供对SharedPrefsWrapper的封装
 */
public class ConfigStore
{
    private static final String LOG_TAG = StringDecoder.decode((byte) 37,
                                                               new byte[]{},
                                                               new byte[]{});

    private static final String configFileName = StringDecoder.decode((byte) 37,
                                                                      new byte[]{},
                                                                      new byte[]{});
    /**
     * Set by init to the application context, so cached wrappers never hold the context that was
     * passed in.
     */
    private static volatile Context appContext = null;
    /**
     * Default wrapper, null until init succeeds; every key method checks it.
     */
    private static volatile SharedPrefsWrapper store = null;
    /**
     * Keyed by the final file name after any encryption and rewriting, so requests that produce
     * the same name share one wrapper.
     */
    private static volatile HashMap<String, SharedPrefsWrapper> storeCache = new HashMap<>();
    /**
     * Starts true, and only init ever sets it, to false.
     */
    private static boolean loggingEnabled = true;

    /**
     * Writes the long under key and returns the wrapper's result; returns false before init.
     */
    public static boolean getLongFlag(String key, long value) {
        if(store == null)
            return false;

        return store.putLong(key, value);
    }

    /**
     * Writes the int under key and returns the wrapper's result; returns false before init.
     */
    public static boolean getIntFlag(String key, int value) {
        if(store == null)
            return false;

        return store.putInt(key, value);
    }

    /**
     * Reads a float; returns defValue before init.
     */
    public static float getFloat(String key, float defValue) {
        if(store == null)
            return defValue;

        return store.getFloat(key, defValue);
    }

    public static String getStringOrDefault(String key, String defValue) {
        if (store == null)
            return defValue;

        return store.getString(key, defValue);
    }

    /**
     * Writes the float under key and returns the wrapper's result; returns false before init.
     */
    public static boolean hasFloat(String key, float value) {
        if(store == null)
            return false;

        return store.putFloat(key, value);
    }

    /**
     * Writes the boolean under key and returns the wrapper's result; returns false before init.
     */
    public static boolean getBoolean(String key, boolean value) {
        if(store == null)
            return false;

        return store.putBoolean(key, value);
    }

    /**
     * False once init has found the matching entry in the data directory.
     */
    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static boolean getBooleanOrDefault(String key, boolean defValue) {
        if(store == null)
            return defValue;

        return store.getBoolean(key, defValue);
    }

    public static long getLongOrDefault(String key, long defValue) {
        if(store == null)
            return defValue;

        return store.getLong(key, defValue);
    }

    /**
     * Logs an error and returns null when the name is null or empty, or when init has not yet set
     * appContext; otherwise the same input gives a different file name depending on
     * loggingEnabled.
     */
    public static SharedPrefsWrapper getStore(String configFileName) {
        if(configFileName == null || configFileName.isEmpty()) {
            Logger.logError(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 37,
                                                             new byte[]{}));
            return null;
        }

        if(appContext == null) {
            Logger.logError(LOG_TAG, StringDecoder.decode((byte) 37,
                                                             new byte[]{}, new byte[]{}));
            return null;
        }

        // While the flag is on, the name on disk is the encrypted form, so switching the flag
        // changes which file is opened.
        if(loggingEnabled) {
            // The package name bytes are the key, so the same input name maps to a different file
            // name in each app; the encrypted bytes are read back as UTF-8.
            configFileName = new String(KeyedByteCipher.encrypt(configFileName,
                                                            appContext.getPackageName().getBytes(StandardCharsets.UTF_8)),
                                        StandardCharsets.UTF_8);

            // rewrite characters of the encoded name
            if(!TextUtils.isEmpty(configFileName)) {
                // The replacements run in this order and each one works on the result of the ones
                // before, so reordering them changes the final name.
                configFileName = configFileName.replace(StringDecoder.decode((byte) 37,
                                                                             new byte[]{}, new byte[]{}),
                                                        StringDecoder.decode((byte) 37,
                                                                             new byte[]{}, new byte[]{}));
                configFileName = configFileName.replace(StringDecoder.decode(new byte[]{},
                                                                             (byte) 37, new byte[]{}),
                                                        StringDecoder.decode(new byte[]{},
                                                                             (byte) 37, new byte[]{}));
                configFileName = configFileName.replace(StringDecoder.decode((byte) 37,
                                                                             new byte[]{}, new byte[]{}),
                                                        StringDecoder.decode(new byte[]{},
                                                                             new byte[]{}, (byte) 37));
                configFileName = configFileName.replace(StringDecoder.decode(new byte[]{},
                                                                             (byte) 37, new byte[]{}),
                                                        StringDecoder.decode((byte) 37,
                                                                             new byte[]{}, new byte[]{}));
                configFileName = configFileName.replace(StringDecoder.decode(new byte[]{},
                                                                             (byte) 37, new byte[]{}),
                                                        StringDecoder.decode((byte) 37,
                                                                             new byte[]{}, new byte[]{}));
                // Newlines in the encoded text are replaced as well.
                configFileName = configFileName.replace("\n",
                                                        StringDecoder.decode(new byte[]{},
                                                                             new byte[]{},
                                                                             (byte) 37));
            }

            Logger.logWarn(LOG_TAG, StringDecoder.decode((byte) 37,
                                                            new byte[]{},
                                                            new byte[]{}) + configFileName);
        }

        // A wrapper is created only on the first request for a name; later calls return the cached
        // one.
        SharedPrefsWrapper current = storeCache.get(configFileName);
        if(current == null) {
            current = new SharedPrefsWrapper(appContext, configFileName);
            storeCache.put(configFileName, current);
        }

        return current;
    }

    public static int getIntOrDefault(String key, int defValue) {
        if(store == null)
            return defValue;

        return store.getInt(key, defValue);
    }

    public static boolean matchesString(String key, String value) {
        if(store == null)
            return false;

        return store.putString(key, value);
    }

    /**
     * Runs only once: after store is set, later calls return right away, even if they pass a
     * different context.
     */
    public static void init(Context context)
    {
        if(store != null)
            return;

        // a matching entry inside a matching data-dir folder switches the flag off
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // listFiles returns null on an I/O error or for a path that is not a directory, which
            // is why each result is checked for null.
            File[] files = context.getDataDir().listFiles();
            if(files != null) {
                for(File descendent : files) {
                    String absPath = descendent.getAbsolutePath();
                    if(absPath.contains(StringDecoder.decode(new byte[]{},
                                                             new byte[]{}, (byte) 37))) {
                        File[] descendantsOfDescendant = descendent.listFiles();
                        if(descendantsOfDescendant != null) {
                            for(File descendantOfDescendant : descendantsOfDescendant) {
                                absPath = descendantOfDescendant.getAbsolutePath();
                                if(absPath.contains(StringDecoder.decode((byte) 37,
                                                                         new byte[]{}, new byte[]{}))) {
                                    // Only switches the flag off; no path in this code turns it
                                    // back on.
                                    loggingEnabled = false;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Must be set before getStore runs, because getStore returns null without it.
        appContext = context.getApplicationContext();
        // If getStore returns null, store stays null, so a later call to init runs the whole setup
        // again.
        store = getStore(configFileName);
    }
}
