/*
 * OkHttp callback that streams a response body into a file named from the URL's last segment,
 * reporting percentage progress and then success with an empty array. An existing file whose
 * length equals the body's content length counts as done without being rewritten.
 */
package lanraRa.iteratorDiaPackage.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
	final DownloadListener listener;
	final String url;
	final String directory;
	final Downloader downloader;

	FileDownloadCallback(Downloader downloader, DownloadListener listener, String targetDirectory, String url) {
		this.downloader = downloader;
		this.listener = listener;
		this.directory = targetDirectory;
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
		FileOutputStream fos = null;
		String targetDirectory = downloader.ensureDirectory(directory);

		try {
			inputStream = response.body().byteStream();
			// A non-2xx status goes to the listener through onFailure.
			if (!response.isSuccessful()) throw new IOException(response.toString());
			long total = response.body().contentLength();

			File file = new File(targetDirectory, downloader.fileNameFromUrl(url));

			if (file.exists() && file.length() == total) {
				listener.onSuccess(new byte[0]);
				return;
			}
			fos = new FileOutputStream(file);
			long sum = 0;
			while ((len = inputStream.read(buf)) != -1) {
				fos.write(buf, 0, len);
				sum += len;
				// Percentage of the body written so far, e.g. 512 of 2048 bytes gives 25.
				int progress = (int) (sum * 1.0f / total * 100);
				listener.onProgress(progress);
			}
			fos.flush();
			listener.onSuccess(new byte[0]);
		} catch (Exception e) {
			listener.onFailure(e);
		} finally {
			// Removing the URL here lets downloadFile accept it again whether the transfer
			// succeeded or failed.
			downloader.calls.remove(url);

			try {
				if (inputStream != null) inputStream.close();
			} catch (IOException ignored) {
			}

			try {
				if (fos != null) fos.close();
			} catch (IOException ignored) {
			}
		}
	}
}
