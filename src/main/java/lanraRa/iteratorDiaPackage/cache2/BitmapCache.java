package lanraRa.iteratorDiaPackage.cache2;

import android.graphics.Bitmap;

public class BitmapCache {

  private LruCache2<String, Bitmap> cache;

  public BitmapCache() {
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
    if (this.get(key) == null) {
      this.cache.put(key, bitmap);
    }
  }
}
