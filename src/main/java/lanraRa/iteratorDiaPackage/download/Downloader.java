/*
 * Starts asynchronous HTTP downloads through one shared OkHttp client and tracks each in-flight
 * call by URL, so it can be cancelled and downloadFile can skip a URL already running. The
 * callbacks remove the entry when a call ends; getInstance returns the single instance held by
 * DownloaderHolder.
 */
package lanraRa.iteratorDiaPackage.download;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Downloader {

  private static final String TAG = "";
  private final OkHttpClient client = new OkHttpClient();
  /**
   * Keyed by URL; concurrent because the callbacks remove entries from OkHttp's dispatcher
   * threads.
   */
  final Map<String, Call> calls = new ConcurrentHashMap<>();

  public static Downloader getInstance() {

    return DownloaderHolder.INSTANCE;
  }

  final String ensureDirectory(String directory) throws IOException {
    File file = new File(directory);

    if (!file.mkdirs()) {
      file.createNewFile();
    }

    return file.getAbsolutePath();
  }

  final String fileNameFromUrl(String url) {
    // Returns the text after the last occurrence of the decoded separator; if it is absent,
    // lastIndexOf gives -1 and the whole URL is returned.
    return url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, (byte)0xef,  new byte[]{})) + 1);
  }

  public void cancel(String url) {
    try {
      Call call = calls.get(url);
      if (call != null) {
        call.cancel();
      }
      calls.remove(url);
    } catch (Exception e) {
      Logger.logError(TAG, e.getMessage());
    }
  }

  public void downloadFile(String url, String directory, DownloadListener listener) {

    if (calls.containsKey(url)) {
      Logger.logInfo(TAG,
              StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte)0xef) + url);
      return;
    }

    Request request = new Request.Builder().url(url).build();
    Call c = client.newCall(request);
    calls.put(url, c);
    c.enqueue(new FileDownloadCallback(this, listener, directory, url));


  }

  /**
   * Unlike downloadFile, starts a call even if one for the URL is running, and the map then holds
   * only the newest call.
   */
  public void downloadBytes(String url, String directory, DownloadListener listener) {
    Request request = new Request.Builder().url(url).build();
    Call c = client.newCall(request);
    calls.put(url, c);
    c.enqueue(new BytesDownloadCallback(this, listener, url));
  }

  Downloader() {
  }

}
