package lanraRa.iteratorDiaPackage.cache2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.FileUtils;
import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A caching class that manages a cache in a local directory on a "best effort"
 * basis. Rather than guaranteeing that an image will be present in the cache,
 * the goal is to make sure that the cache takes up a maximum amount of disk
 * space. It is not intended for critical data.
 * <p/>
 * A {@link Context} is needed to create the {@link DiskImageCache}
 *
 */
@SuppressLint("NamingConventionWarning")
public final class DiskImageCache {

	// Compression settings when writing images to disk cache
	/**
	 * The compress format.
	 */
	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

	/**
	 * The compress quality.
	 */

	private int quality = 70;

	// Disk cache constraints
	/**
	 * Max amount allowable in the cache.
	 */
	private static long maxSize;

	/**
	 * Max entries evicted by one trim.
	 */
	private static final int MAX_EVICTIONS = 4;

	/**
	 * Buffer size when performing I/O operations.
	 */
	private static final int IO_BUFFER_SIZE = 8192;

	static final String PREFIX = StringDecoder.decodeKeyMiddle(new byte[]{},
			(byte) -69, new byte[]{});
	
	
	static Context context;
	
	public DiskImageCache(String dirName, Context context) {
		this(dirName, 16 * 1024 * 1024, context);
	}

	/**
	 * Creates a disk cache in a directory to store
	 * 
	 * @param dirName
	 *            Directory to use for the secondary disk cache
	 */
	public DiskImageCache(String dirName, long maxSize, Context c) {
		lruEntries = Collections
				.synchronizedMap(new LinkedHashMap<String, String>(
						INITIAL_CAPACITY, LOAD_FACTOR, true));
		directory = FileUtils.getExternalDir(dirName);
		DiskImageCache.maxSize = maxSize;
		context = c;
	}

	private static void deleteFiles(File dir) {
		File[] files = dir.listFiles(CACHE_FILE_FILTER);
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++)
			files[i].delete();
	}

	public String getFilePath(String url) {
		return getFilePath(directory, url);
	}

	
	private static final String TAG = StringDecoder.decodeKeyFirst((byte) -69,
			new byte[]{},
			new byte[]{});
	
	
	public static void clearCache(Context context, String file) {
		deleteFiles(getCacheFile(context, file));

	}

	public static File getCacheFile(Context context, String file) {
		// Use the internal cache dir when the storage state differs and external
		// storage is removable, otherwise use the external cache dir
		final String cachePath = Environment.getExternalStorageState() != StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -69)
				&& isExternalStorageRemovable() ? context.getCacheDir()
				.getPath() : getExternalCacheDirectory(context).getPath();
		return new File(cachePath + File.separator + file);
	}

	private static File getExternalCacheDirectory(Context context) {
		return context.getExternalCacheDir();
	}

	private static boolean isExternalStorageRemovable() {
		return Environment.isExternalStorageRemovable();
	}

	public static String getPackageHash(Context c) {
		try {
			return md5Hex(c.getPackageName());
		} catch (Exception e) {
			Logger.logError(TAG, e.getMessage());
			return "";
		}

	}

	public static String md5Hex(String stringToEncrypt) {
		try {
			MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeKeyFirst((byte) -69,
					new byte[]{}, new byte[]{}));
			md.update(stringToEncrypt.getBytes());
			byte byteData[] = md.digest();
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < byteData.length; i++) {
				int item = 255 & (int) byteData[i];
				String str = Integer.toHexString(item);
				if (str.length() == 1)
					builder.append('0');
				builder.append(str);
			}
			return builder.toString();
		} catch (Exception pE) {
			Logger.logError(TAG, pE.getMessage());
			return "";
		}
	}

	static String buildUniqueName(Context c, String key) {
			if (c == null) {
				Logger.logError(TAG, StringDecoder.decodeKeyFirst((byte) -69,
						new byte[]{},
						new byte[]{}));
				return UUID.randomUUID().toString().substring(0, 5);
			}
			String name = md5Hex(key + getPackageHash(c));
			name = TextUtils.isEmpty(name) ? UUID.randomUUID().toString()
					.substring(0, 5) : name;
			return name + StringDecoder.decodeKeyFirst((byte) -69, new byte[]{},
					new byte[]{});
	}
	
	public static String getFilePath(File dir, String url) {
		try {
			return dir.getAbsolutePath()
					+ File.separator
					+ buildUniqueName(context, PREFIX)
					+ URLEncoder.encode(url.replace(StringDecoder.decodeKeyLast(new byte[]{},
									new byte[]{}, (byte) -69), ""),
							StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -69,
									new byte[]{}));
		} catch (UnsupportedEncodingException mE) {
			return null;
		}
	}

	private static final int INITIAL_CAPACITY = 32;

	private static final float LOAD_FACTOR = 0.75f;

	/* Secondary cache directory */
	private final File directory;

	
	// Number of entries in the cache
	private int currentSize = 0;

	// Total size in bytes of the cached files
	private int totalBytes = 0;

	// Maps cache keys to file paths, in access order.
	private final Map<String, String> lruEntries;

	private final int ioBufferSize = 8 * 1024;

	public void setCompressOptions(Bitmap.CompressFormat format, int quality) {
		this.compressFormat = format;
		this.quality = quality;
	}

	/**
	 * Gets the bitmap.
	 * 
	 * @param url
	 * @return Bitmap cached image at key. null if it is not present in the
	 *         cache.
	 */
	public Bitmap getBitmap(String url) {
		synchronized (lruEntries) {
			String path = lruEntries.get(url);
			if (path != null) {
				return BitmapFactory.decodeFile(path);
			}

			String filePath = getFilePath(directory, url);

			if (true == new File(filePath).exists()) {
				addEntry(url, filePath);
				return BitmapFactory.decodeFile(filePath);
			}

			return null;
		}
	}

	
	public byte[] getBytes(String url) {
		synchronized (lruEntries) {
			String path = lruEntries.get(url);
			FileInputStream in = null;
			byte[] result = null;
			if (path != null) {
				try {
					in = new FileInputStream(path);
				} catch (FileNotFoundException e) {
				}
				result = FileUtils.readAllBytes(in);
			} else {
				String filePath = getFilePath(directory, url);

				if (true == new File(filePath).exists()) {
					addEntry(url, filePath);
					try {
						in = new FileInputStream(filePath);
					} catch (FileNotFoundException e) {
					}
					result = FileUtils.readAllBytes(in);
				}
			}
			FileUtils.closeQuietly(in);
			return result;
		}
	}

	public boolean containsKey(String url) {
		if (true == lruEntries.containsKey(url)) {
			return true;
		}

		String path = getFilePath(directory, url);
		if (true == new File(path).exists()) {
			addEntry(url, path);
			return true;
		}
		return false;
	}
	
	
	/**
	 * Writes a bitmap to a file. Call {@link #setCompressOptions} to set the
	 * compression options.
	 * 
	 * @param bmp
	 *            The bitmap to write
	 * @param path
	 *            The file to write to
	 * @return true if the bitmap was successfully written to disk
	 * @throws java.io.IOException
	 * @throws FileNotFoundException
	 */
	private boolean writeBitmap(Bitmap bmp, String path) throws IOException,
			FileNotFoundException {
		if (null == bmp) {
			return false;
		}
		BufferedOutputStream out = null;
		try {
			out = new BufferedOutputStream(new FileOutputStream(path), ioBufferSize);
			boolean result = bmp.compress(compressFormat, quality, out);
			
			return result;
		} finally {
			FileUtils.closeQuietly(out);

		}
	}

	/**
	 * Adds an image to the cache.
	 * 
	 * @param url
	 *            The key to store with the cached image.
	 * @param value
	 *            The cached image.
	 */
	public void put(String url, Bitmap value) {
		synchronized (lruEntries) {
			// Check if already present
			String entry = lruEntries.get(url);
			if (entry == null) {
				try {
					String filePath = getFilePath(directory, url);
					if (true == writeBitmap(value, filePath)) {
						addEntry(url, filePath);
						trimToSize();
					}
				} catch (IOException e) {
				}

			}
		}

	}

	/**
	 * Trims the cache, if necessary, to be less than the maximum size (and less
	 * than the maximum number of files, if restricted).
	 */
	private void trimToSize() {
		int evictions = 0;

		// Remove eldest entry until we're no longer out of bounds
		while ((currentSize > 8192 || totalBytes > maxSize)
				&& (evictions++ < MAX_EVICTIONS)) {
			Map.Entry<String, String> toEvict = lruEntries
					.entrySet().iterator().next();

			File file = new File(toEvict.getValue());
			long fileSize = file.length();
			lruEntries.remove(toEvict.getKey());
			file.delete();
			currentSize = lruEntries.size();
			totalBytes -= fileSize;

		}
	}

	/**
	 * Clears the cache.
	 */
	public void clear() {

		deleteFiles(directory);
		lruEntries.clear();
		currentSize = 0;
		totalBytes = 0;
	}

	/**
	 * Records a cache entry for the given key and file path and updates the
	 * entry count and total size.
	 * 
	 * @param key
	 *            The key to the cache.
	 * @param filePath
	 *            The value of the cache.
	 */
	private void addEntry(String key, String filePath) {
		lruEntries.put(key, filePath);
		currentSize = lruEntries.size();

		File file = new File(filePath);
		totalBytes += file.length();

	}

	private static final FilenameFilter CACHE_FILE_FILTER = new CacheFileFilter();

}
