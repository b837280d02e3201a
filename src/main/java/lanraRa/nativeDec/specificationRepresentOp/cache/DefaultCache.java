/*
 * Static facade that forwards each call to a Cache, either passed in or the default. The default
 * is the instance stored by setDefaultCache or, while none is set, Cache.getInstance() at its
 * default size.
 */
package lanraRa.nativeDec.specificationRepresentOp.cache;

import androidx.annotation.NonNull;

public final class DefaultCache {

    /**
     * Read on every call, so setting it redirects later calls, and setting it to null falls back
     * to the shared default instance.
     */
    private static Cache defaultCache;

    public static void setDefaultCache(Cache defaultCache) {
        DefaultCache.defaultCache = defaultCache;
    }

    private static Cache getDefaultCache() {
        return defaultCache == null ? Cache.getInstance() : defaultCache;
    }

    public static void clear() {
        clear(getDefaultCache());
    }

    public static void clear(@NonNull Cache cache) {
        cache.clear();
    }

    public static int size() {
        return size(getDefaultCache());
    }

    public static int size(@NonNull Cache cache) {
        return cache.size();
    }

    public static <T> T get(@NonNull String key) {
        return get(key, getDefaultCache());
    }

    public static <T> T get(@NonNull String key, @NonNull Cache cache) {
        // Returns null on a miss or on an expired entry, because no default is given.
        return cache.get(key);
    }

    public static <T> T get(@NonNull String key, T defaultValue) {
        return get(key, defaultValue, getDefaultCache());
    }

    public static <T> T get(@NonNull String key, T defaultValue, @NonNull Cache cache) {
        return cache.get(key, defaultValue);
    }

    public static Object remove(@NonNull String key) {
        return remove(key, getDefaultCache());
    }

    public static Object remove(@NonNull String key, @NonNull Cache cache) {
        return cache.remove(key);
    }

    public static void put(@NonNull String key, Object value) {
        put(key, value, getDefaultCache());
    }

    public static void put(@NonNull String key, Object value, @NonNull Cache cache) {
        cache.put(key, value);
    }

    /**
     * saveTime counts seconds; a negative value stores the entry with no expiry.
     */
    public static void put(@NonNull String key, Object value, int saveTime) {
        put(key, value, saveTime, getDefaultCache());
    }

    public static void put(@NonNull String key, Object value, int saveTime, @NonNull Cache cache) {
        cache.put(key, value, saveTime);
    }
}
