/*
 * Caches key/value pairs up to a weighted capacity and evicts least recently used entries first.
 * Map and counter changes happen under the instance lock, but create and onEntryRemoved are called
 * after the lock is released, so subclasses can build missing values and react to removals without
 * holding it. Subclasses may also override sizeOf to weigh entries. Each path that can grow the
 * cache ends by trimming back to maxSize.
 */
package lanraRa.iteratorDiaPackage.cache2;

import android.annotation.SuppressLint;

import crypto.StringDecoder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Size-bounded cache backed by an access-ordered {@link LinkedHashMap}.
 */
@SuppressLint("NamingConventionWarning") public class LruCache2<K, V>
{
	private final LinkedHashMap<K, V> map;
	/**
	 * Sum of sizeOf over stored entries, in the same units as maxSize; with the default weight of
	 * 1 it equals the entry count.
	 */
	private int size;
	private int maxSize;
	private int putCount;
	private int createCount;
	private int evictionCount;
	private int hitCount;
	private int missCount;

	public LruCache2(int maxSize)
	{
		if (maxSize <= 0)
			throw new IllegalArgumentException(StringDecoder.decodeString((byte) 24, new byte[] {}, new byte[] {}));
		this.maxSize = maxSize;
		// The final argument true selects access order, so each read moves an entry to the end and
		// the eldest entry comes first.
		map = new LinkedHashMap<K, V>(0, 0.75f, true);
	}

	public final synchronized int getMaxSize()
	{
		return maxSize;
	}

	protected void onEntryRemoved(boolean evicted, K key, V oldValue, V newValue)
	{
		return;
	}

	public final synchronized int getHitCount()
	{
		return hitCount;
	}

	protected int sizeOf(K key, V value)
	{
		return 1;
	}

	public final synchronized int getSize()
	{
		return size;
	}

	protected V create(K key)
	{
		return null;
	}

	public final synchronized int getMissCount()
	{
		return missCount;
	}

	public final synchronized int getCreateCount()
	{
		return createCount;
	}

	public final synchronized int getEvictionCount()
	{
		return evictionCount;
	}

	/**
	 * On a miss, create runs outside the lock, so another thread may store the same key meanwhile;
	 * that stored value is then kept and returned, and the newly created one goes to
	 * onEntryRemoved. A null from create caches nothing and returns null.
	 */
	public final V get(K key)
	{
		if (key == null)
			throw new NullPointerException(StringDecoder.decode(new byte[] {}, (byte) 24, new byte[] {}));
		V v;
		Object previous;
		synchronized (this)
		{
			v = map.get(key);
			if (v == null)
			{
				missCount += 1;
			} else
			{
				hitCount += 1;
				return v;
			}
		}

		v = create(key);
		if (v == null)
		{
			return null;
		} else
		{
			synchronized (this)
			{
				createCount += 1;
				previous = map.put(key, v);
				// another value was stored meanwhile: keep that one
				if (previous != null)
					map.put(key, (V) previous);
				else
					size += safeSizeOf(key, v);
			}
		}

		if (previous != null)
		{
			onEntryRemoved(false, key, v, (V) previous);
			return (V) previous;
		} else
		{
			// Only a newly added value can raise size here, so trimming is needed on this path
			// alone.
			trimToSize(maxSize);
			return v;
		}
	}

	public final V remove(K key)
	{
		if (key == null)
			throw new NullPointerException(StringDecoder.decode(new byte[] {}, (byte) 24, new byte[] {}));
		V previous;
		synchronized (this)
		{
			previous = map.remove(key);
			if (previous != null)
				size -= safeSizeOf(key, previous);
		}
		if (previous != null)
			onEntryRemoved(false, key, previous, null);
		return previous;
	}

	/**
	 * Replacing a key adds the new weight and subtracts the old one, e.g. weights 3 then 5 for one
	 * key raise size by 2. The replaced value goes to onEntryRemoved, and a null return means the
	 * key was new.
	 */
	public final V put(K key, V value)
	{
		if ((key == null) || (value == null))
			throw new NullPointerException(StringDecoder.decode(new byte[] {}, (byte) 24, new byte[] {}));

		V previous;
		synchronized (this)
		{
			putCount += 1;
			size += safeSizeOf(key, value);
			previous = map.put(key, value);
			if (previous != null)
				size -= safeSizeOf(key, previous);
		}

		if (previous != null)
			onEntryRemoved(false, key, previous, value);
		trimToSize(maxSize);
		return previous;
	}

	public final void evictAll()
	{
		// A target of -1 is below any valid size, so every entry is removed.
		trimToSize(-1);
	}

	/**
	 * Removes the first entry in access order, one per round, until size is at most targetSize,
	 * and calls onEntryRemoved after releasing the lock each round. A negative size, or a nonzero
	 * size with an empty map, means sizeOf gave inconsistent weights and raises
	 * IllegalStateException.
	 */
	private void trimToSize(int targetSize)
	{
		while (true)
		{
			K key;
			V value;
			synchronized (this)
			{
				if ((size < 0) || ((map.isEmpty()) && (size != 0)))
					throw new IllegalStateException(getClass().getName() + StringDecoder.decode(new byte[] {}, (byte) 24, new byte[] {}));
				if (size <= targetSize)
					break;
				Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
				Map.Entry entry = null;
				// the access-ordered map keeps the least recently used entry first
				if (iterator.hasNext())
					entry = iterator.next();
				if (entry == null)
					break;
				key = (K) entry.getKey();
				value = (V) entry.getValue();
				map.remove(key);
				size -= safeSizeOf(key, value);
				evictionCount += 1;
			}

			onEntryRemoved(true, key, value, null);
		}
		return;
	}

	/**
	 * Throws IllegalStateException when sizeOf returns a negative weight; zero is accepted.
	 */
	private int safeSizeOf(K key, V value)
	{
		int i = sizeOf(key, value);
		if (i < 0)
			throw new IllegalStateException(StringDecoder.decode(new byte[] {}, (byte) 24, new byte[] {}) + key + StringDecoder.decodeString((byte) 24, new byte[] {}, new byte[] {}) + value);
		return i;
	}

	@Override
	public final synchronized String toString()
	{
		int i = hitCount + missCount;
		int j = 0;
		// Integer division, e.g. 3 hits and 1 miss give 300 / 4 = 75; with no lookups the rate
		// stays 0.
		if (i != 0)
			j = 100 * hitCount / (hitCount + missCount);
		return String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {}, (byte) 24, new byte[] {}), new Object[] { Integer.valueOf(maxSize), Integer.valueOf(hitCount), Integer.valueOf(missCount), Integer.valueOf(j) });
	}

	public final synchronized Map<K, V> snapshot()
	{
		// Copies the mappings in current access order; reading the copy does not reorder the
		// cache.
		return new LinkedHashMap<K, V>(this.map);
	}

	/**
	 * Lowering the capacity evicts least recently used entries at once; raising it keeps every
	 * entry.
	 */
	public void resize(int maxSize)
	{
		if (maxSize <= 0)
			throw new IllegalArgumentException(StringDecoder.decodeString((byte) 24, new byte[] {}, new byte[] {}));
		synchronized (this)
		{
			this.maxSize = maxSize;
		}
		trimToSize(maxSize);
	}

	public final synchronized int getPutCount()
	{
		return putCount;
	}
}
