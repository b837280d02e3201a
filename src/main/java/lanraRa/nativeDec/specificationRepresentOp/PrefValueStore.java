/*
 * Keeps one string value in memory and in a named config store, and fills it on demand.
 * loadCachedValue reads the stored copy into the static cache. fetchValue returns the cache if it
 * is non-empty; otherwise it runs AdvertisingIdTask on a new thread, waits up to one second, then
 * caches and persists any non-empty result. Calling loadCachedValue first lets fetchValue skip the
 * thread.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.content.Context;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.iteratorDiaPackage.bmqsgro.config.SharedPrefsWrapper;

import crypto.StringDecoder;

/**
 * Helper class to read and write values to persistent storage
 *
 */
public class PrefValueStore {
    /**
     * Log tag for this class; the prefName parameters of readPref and writePref shadow it.
     */
    private static final String prefName = StringDecoder.decodeByteMiddle(new byte[]{}, (byte)31, new byte[]{});
    private static String cachedValue = "";

    /**
     * Returns null when ConfigStore yields no store of that name or when the key is absent.
     */
    private static String readPref(Context context, String prefName, String key) {
        String value = null;
        SharedPrefsWrapper prefs = ConfigStore.getStore(prefName);
        if (null != prefs) {
            value = prefs.getString(key, null);
        }
        return value;
    }

    /**
     * Does nothing when the store cannot be obtained.
     */
    private static void writePref(Context context, String prefName, String key, String value) {
        SharedPrefsWrapper prefs = ConfigStore.getStore(prefName);
        if (null != prefs) {
            prefs.putString(key, value);
        }
    }


    public static String loadCachedValue(Context context) {
        cachedValue = readPref(context, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)31), StringDecoder.decodeByteFirst((byte)31, new byte[]{}, new byte[]{}));
        // Turns null into empty, so the emptiness check in fetchValue treats both cases alike.
        if (TextUtils.isEmpty(cachedValue))
            cachedValue = "";
        return cachedValue;
    }


    public static String fetchValue(Context context) {
        if (!TextUtils.isEmpty(cachedValue)) {
            Logger.logInfo(prefName, StringDecoder.decodeByteMiddle(new byte[]{}, (byte)31, new byte[]{}));
            return cachedValue;
        }

        // A one-element array lets the worker thread hand its result back, because a captured
        // local variable cannot be reassigned.
        final String[] fetchedValue = {null};

        Thread fetchThread = new Thread(new AdvertisingIdTask(context, fetchedValue));
        fetchThread.start();
        try {
            // Waits at most 1000 ms. If the task has not finished by then, fetchedValue[0] is
            // usually still null and the method returns empty.
            fetchThread.join(1000);
            Logger.logInfo(prefName, StringDecoder.decodeByteMiddle(new byte[]{}, (byte)31, new byte[]{}) + fetchedValue[0]);
        } catch (InterruptedException e) {
            Logger.logError(prefName, e.getMessage());
        }

        // Only a non-empty result is cached and written, so a failed fetch leaves the cache empty
        // and the next call tries again.
        if (!TextUtils.isEmpty(fetchedValue[0])) {
            cachedValue = fetchedValue[0];
            writePref(context, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)31), StringDecoder.decodeByteFirst((byte)31, new byte[]{}, new byte[]{}), cachedValue);
        }

        // Never returns null: a missing or empty result yields an empty string.
        return TextUtils.isEmpty(fetchedValue[0]) ? "" : fetchedValue[0];
    }
}
