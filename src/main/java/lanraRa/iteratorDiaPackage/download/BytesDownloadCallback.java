/*
 * OkHttp callback that reads a whole response body into memory and passes the bytes to a
 * DownloadListener. Whatever the outcome, the URL's entry is removed from the Downloader's calls
 * map, so the URL can be requested again.
 */
package lanraRa.iteratorDiaPackage.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BytesDownloadCallback implements Callback {
	final DownloadListener listener;
	final String url;
	final Downloader downloader;

	BytesDownloadCallback(Downloader downloader, DownloadListener listener, String url) {
		this.downloader = downloader;
		this.listener = listener;
		this.url = url;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		downloader.calls.remove(url);
		listener.onFailure(e);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		InputStream inputStream = null;
		byte[] buf = new byte[2048];
		int len;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {

			inputStream = response.body().byteStream();
			// A non-2xx status becomes an IOException and reaches the listener through onFailure,
			// like any read error.
			if (!response.isSuccessful()) throw new IOException(response.toString());
			while ((len = inputStream.read(buf)) != -1) {
				bytes.write(buf, 0, len);
			}
			listener.onSuccess(bytes.toByteArray());
		} catch (Exception e) {
			listener.onFailure(e);
		} finally {
			downloader.calls.remove(url);
			try {
				if (inputStream != null) inputStream.close();

			} catch (IOException ignored) {
			}
		}
	}
}
