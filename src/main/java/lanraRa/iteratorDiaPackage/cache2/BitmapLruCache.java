/*
 * Sizes string-keyed bitmap entries for an LRU cache, weighing each bitmap by its pixel memory.
 */
package lanraRa.iteratorDiaPackage.cache2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import lanraRa.iteratorDiaPackage.cache.DeviceCheck;

class BitmapLruCache extends LruCache2<String, Bitmap> {

	final BitmapCache bitmapCache;

	/**
	 * @param maxSize
	 */
	BitmapLruCache(BitmapCache bitmapCache, int maxSize) {
		super(maxSize);
		this.bitmapCache = bitmapCache;
	}

	@Override
	@SuppressLint("NewApi")
	protected int sizeOf(String key, Bitmap value) {

		super.sizeOf(key, value);
		if (DeviceCheck.getSdkVersion() < 11) {
			// Row stride times height gives the byte count, e.g. 400 bytes per row by 100 rows is
			// 40000.
			return value.getRowBytes() * value.getHeight();
		} else {
			// Dividing getByteCount by 1024 gives kilobytes, e.g. 8192 bytes count as 8.
			return value.getByteCount() / 1024;
		}

	}

}
