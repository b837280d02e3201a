/*
 * Keeps bitmaps in memory under string keys in an LRU cache whose size is set at construction;
 * getInstance returns one shared cache, while the public constructors build separate ones.
 */
package lanraRa.iteratorDiaPackage.cache2;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapCache {

  private static BitmapCache instance;
  private LruCache2<String, Bitmap> cache;

  /** The app's shared image cache */
  public static synchronized BitmapCache getInstance(Context context) {
    if (instance == null) {
      instance = new BitmapCache();
    }
    return instance;
  }

  public BitmapCache() {
    // Heap limit in kilobytes; an eighth of it becomes the cache size, e.g. a 65536 KB limit gives
    // 8192.
    int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    int cacheSize = maxMemory / 8;
    createCache(cacheSize);
  }

  public BitmapCache(int size) {
    createCache(size);
  }

  private void createCache(int size) {
    cache = new BitmapLruCache(this, size);
  }

  public Bitmap get(String key) {

    return this.cache.get(key);
  }

  public void put(String key, Bitmap bitmap) {
    // Keeps the first bitmap cached under a key, so a later put with the same key is ignored while
    // that entry remains.
    if (this.get(key) == null) {
      this.cache.put(key, bitmap);
    }
  }
}
