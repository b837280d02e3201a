/*
 * Keeps one Cache per name for the whole process, each wrapping an Android LruCache of CacheEntry
 * objects keyed by String. Each entry stores an absolute expiry in milliseconds, or -1 for none.
 * Expiry is checked only on get, which drops a stale entry and returns the caller's default. put
 * converts a count of seconds into that expiry and ignores null values.
 */
package lanraRa.nativeDec.specificationRepresentOp.cache;

import androidx.annotation.NonNull;
import android.util.LruCache;

import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public final class Cache implements TimeConstants {
    /**
     * Registry of named instances: the first call for a name fixes its capacity, so
     * getInstance("a", 10) followed by getInstance("a", 50) returns the capacity-10 cache.
     */
    private static final Map<String, Cache> INSTANCES = new HashMap<>();

    /**
     * With LruCache's default size of one per entry, this is an entry count rather than bytes.
     */
    private static final int DEFAULT_MAX_SIZE = 1048576;

    private final String name;
    private final LruCache<String, CacheEntry> cache;

    private Cache(String name, LruCache<String, CacheEntry> cache) {
        this.name = name;
        this.cache = cache;
    }

    public static Cache getInstance() {
        return getInstance(DEFAULT_MAX_SIZE);
    }

    public static Cache getInstance(int maxSize) {
        // The name is the decimal text of the size, so getInstance(512) and getInstance("512",
        // 512) share one instance.
        return getInstance(String.valueOf(maxSize), maxSize);
    }

    public static Cache getInstance(String name, int maxSize) {
        Cache instance = INSTANCES.get(name);
        if (instance == null) {
            synchronized (Cache.class) {
                // Re-read under the class lock so that two callers who both missed above do not
                // each create and store a separate instance.
                instance = INSTANCES.get(name);
                if (instance == null) {
                    instance = new Cache(name, new LruCache<String, CacheEntry>(maxSize));
                    INSTANCES.put(name, instance);
                }
            }
        }
        return instance;
    }


    /**
     * 清除缓存
     */
    public void clear() {
        cache.evictAll();
    }

    /**
     * 计算缓存大小
     *
     * @return 缓存数量
     */
    public int size() {
        return cache.size();
    }

    /**
     * 获取缓存数据
     *
     * @param key 缓存的key
     * @param <T> 返回值类型
     * @return 返回值
     */
    public <T> T get(@NonNull String key) {
        return get(key, null);
    }

    /**
     * 获取缓存数据
     *
     * @param key        缓存的key
     * @param defualtVal 默认返回值
     * @param <T>        返回值类型
     * @return 返回值
     */
    public <T> T get(@NonNull String key, T defualtVal) {
        CacheEntry cacheEntry = cache.get(key);
        if (cacheEntry == null) {
            return defualtVal;
        }
        long expiryTime = cacheEntry.expiryTime;
        // -1 marks an entry that never expires; an expired entry is removed here so it stops
        // taking LRU capacity.
        if (expiryTime != -1 && expiryTime < System.currentTimeMillis()) {
            cache.remove(key);
            return defualtVal;
        }
        //noinspection unchecked
        return (T) cacheEntry.value;
    }

    /**
     * 删除指定缓存
     */
    public Object remove(@NonNull String key) {
        // Returns the stored value even if it has already expired, because no expiry check is done
        // on removal.
        CacheEntry oldCachedEntity = cache.remove(key);
        if (oldCachedEntity == null) {
            return null;
        }
        return oldCachedEntity.value;
    }

    /**
     * 存入缓存的数据
     *
     * @param key   缓存key
     * @param value 缓存数据
     */
    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    /**
     * 存入缓存数据,并提供一个有效期
     *
     * @param key        缓存key
     * @param value      缓存数据
     * @param validTimes 有效期
     */
    public void put(@NonNull String key, Object value, int validTimes) {
        // A null value is dropped silently, and any existing entry under the key is left in place.
        if (value == null) {
            return;
        }
        long expiryTime;
        if (validTimes < 0) {
            expiryTime = -1;
        } else {
            // validTimes is in seconds and is multiplied as a long to avoid int overflow, e.g. 60
            // gives now + 60000 ms; 0 stays valid only while the clock has not passed the stored
            // millisecond.
            expiryTime = System.currentTimeMillis() + validTimes * 1000L;
        }
        cache.put(key, new CacheEntry(expiryTime, value));
    }

    @Override
    public String toString() {
        // Joins the name, a separator from StringDecoder and the identity hash in hex.
        return name + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 12) + Integer.toHexString(hashCode());
    }
}
