/*
 * Wraps HTTP calls in static methods: blocking and asynchronous GET and POST through one shared
 * OkHttp client, a download to a file, and two HttpURLConnection posts (a file upload and a text
 * post with credential headers). The blocking OkHttp methods close the response and throw
 * IOException on a non-success status. The HttpURLConnection methods instead catch every
 * exception, log it and return whatever text they gathered. The asynchronous methods give the call
 * to a callback that wraps the listener and return at once. Every header name, media type, charset
 * and message text comes from StringDecoder calls rather than literals.
 */
package lanraRa.iteratorDiaPackage.http.request;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpHelper {
	/**
	 * Set once at class load; used to decode text in fetchString and postString and sent as a
	 * request header value in uploadFile.
	 */
	private static final String CHARSET = StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{});

	/**
	 * Tag that the HttpURLConnection methods pass to Logger.logError.
	 */
	private static final String TAG = StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22);

	/**
	 * One client is reused by every OkHttp-based method here, so they all share its connection
	 * pool and dispatcher threads.
	 */
	private static final OkHttpClient client = new OkHttpClient();

	public static String fetchString(String urlInApp, String query)
			throws IOException {
		// The URL is the base, then a decoded string, then the query, joined as they are with no
		// encoding of the query.
		String url = urlInApp + StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}) + query;
		Request request = new Request.Builder().url(url).build();

		// Blocks the calling thread until the response headers arrive.
		Response response = client.newCall(request).execute();
		// isSuccessful covers status codes 200 to 299; any other status closes the response first
		// so its connection is released, then throws with the Response's toString in the message.
		if (!response.isSuccessful()) {
			response.close();
			throw new IOException(StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}) + response);
		}
		// The body is read whole as a String, which also closes it. It is then turned back into
		// bytes with the platform default charset and decoded with CHARSET.
		return new String(response.body().string().getBytes(),CHARSET);
	}

	public static void enqueue2(Request request, Callback callback) {
		// Returns at once; the caller's callback gets the outcome on a dispatcher thread.
		client.newCall(request).enqueue(callback);

	}

	public static void getAsync(String url,final ResponseListener responseListener)
			throws IOException {
		Request request = new Request.Builder().url(url).build();
		// Takes a complete URL; the result goes to the listener through HttpStringCallbackB.
		client.newCall(request).enqueue(new HttpStringCallbackB(responseListener));
	}

	public static boolean downloadFile(String urlInApp, String query,
			String targetFile) throws IOException {
		String url = urlInApp + StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}) + query;
		Request request = new Request.Builder().url(url).build();
		Response response = client.newCall(request).execute();
		if (!response.isSuccessful()) {
			response.close();
			throw new IOException(StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}) + response);
		}
		// A body whose content type contains either decoded string is rejected with the URL in the
		// message, before any file is opened; a missing content type skips this check.
		if (response.body().contentType() != null && (response.body().contentType().toString().toLowerCase().contains(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22))||response.body().contentType().toString().toLowerCase().contains(StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}))))
			throw new IOException(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22) + url);
		InputStream is = response.body().byteStream();
		FileOutputStream fos = null;
		try {
			// Creates targetFile or truncates it if it exists.
			fos = new FileOutputStream(targetFile);
			byte[] buffer = new byte[2048];
			int count = 0;
			// read returns -1 at end of stream, which ends the loop; it does not return 0 for a
			// 2048-byte buffer.
			while ((count = is.read(buffer, 0, buffer.length)) > 0) {
				fos.write(buffer, 0, count);
			}
		} finally {
			// The nested finally closes the network stream even when closing the file throws.
			try {
				if (fos != null) {
					fos.close();
				}
			} finally {
				is.close();
			}
		}
		// Returns true whenever it gets here, because every failure leaves by exception.
		return true;
	}

	public static void postFormAsync(String url,
			Map<String, String> formMap,final ResponseListener responseListener) throws IOException {
		FormBody.Builder b = new FormBody.Builder();
		// Each map entry becomes one form field, added in the order of the map's key set.
		for (String key : formMap.keySet()) {
			b.add(key, formMap.get(key));
		}
		FormBody postBody = b.build();
		// The same decoded header name and value are set on every form post.
		Request request = new Request.Builder()
			.url(url)
			.header(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22))
			.post(postBody).build();
		client.newCall(request).enqueue(new HttpStringCallbackAlt(responseListener));
	}

	public static Response execute2(Request request) throws IOException {
		// The Response comes back open, and the caller must close it or its body.
		return client.newCall(request).execute();
	}

	public static String uploadFile(String serverUrl, File file) {

		// Stays an empty string if an exception happens before any response line is read.
		String result = "";

		String end = "\r\n";

		String twoHyphens = StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{});

		String boundary = StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22);

		DataOutputStream dataOutputStream = null;
		FileInputStream fileInputStream = null;
		DataInputStream dataInputStream = null;
		BufferedReader reader = null;
		try {
			URL url = new URL(serverUrl);
			HttpURLConnection httpURLConnection = (HttpURLConnection) url
					.openConnection();
			httpURLConnection.setRequestMethod(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22));
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setDoInput(true);
			httpURLConnection.setUseCaches(false);
			// Only the connect timeout is bounded, at 5000 ms; reads keep the connection's
			// default.
			httpURLConnection.setConnectTimeout(5000);
			httpURLConnection.setRequestProperty(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22),
					StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}));
			httpURLConnection.setRequestProperty(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22),CHARSET);
			// The boundary is appended to this header value so that the delimiters written into
			// the body below use the same string.
			httpURLConnection.setRequestProperty(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22)
					+ boundary);
			dataOutputStream = new DataOutputStream(
					httpURLConnection.getOutputStream());
			// Part header before the file content
			StringBuilder sb = new StringBuilder();
			// The body is written in this order: twoHyphens+boundary line, a line holding the file
			// name, another decoded line, an empty line, the file bytes, then
			// end+twoHyphens+boundary+twoHyphens+end.
			sb.append(twoHyphens + boundary + end);
			sb.append(StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}) + file.getName() + StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}) + end);
			sb.append(StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}) + end + end);
			dataOutputStream.write(sb.toString().getBytes(StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{})));
			fileInputStream = new FileInputStream(file);
			dataInputStream = new DataInputStream(fileInputStream);
			int bytesRead;
			byte[] buffer = new byte[8192];
			// Copies the file in chunks of up to 8192 bytes until read returns -1.
			while ((bytesRead = dataInputStream.read(buffer)) != -1) {
				dataOutputStream.write(buffer, 0, bytesRead);
			}
			// Closing boundary line
			dataOutputStream
					.write((end + twoHyphens + boundary + twoHyphens + end)
							.getBytes(StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{})));
			dataOutputStream.flush();
			// Getting the input stream completes the exchange; an HTTP error status makes it
			// throw, and the catch below handles it.
			reader = new BufferedReader(new InputStreamReader(
					httpURLConnection.getInputStream()));
			String line;
			while ((line = reader.readLine()) != null) {
				// Lines are joined with no separator, so the server's line breaks are dropped.
				result += line;
			}
			// Re-encodes with the platform default charset and decodes with the decoded charset
			// name, as fetchString does.
			result= new String(result.getBytes(),StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}));
		} catch (Exception e) {
			// Any exception, such as a malformed URL, is printed and logged, and the method then
			// returns result as it stands.
			System.out.println(StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}) + e);
			Logger.logError(TAG, e.getMessage());
		} finally {
			// Closes the streams in this order; an IOException here is logged, not rethrown.
			try {
				if (dataOutputStream != null) {
					dataOutputStream.close();
				}
				if (dataInputStream != null) {
					dataInputStream.close();
				}
				if (fileInputStream != null) {
					fileInputStream.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (IOException ioe) {
				Logger.logError(TAG, ioe.getMessage());
			}
		}
		return result;
	}

	public static String postString(String url, String postString)
			throws IOException {

		// Builds the same request as postStringAsync and postStringWithCharset: the string as the
		// body under a decoded media type, plus one decoded header.
		RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22)), postString);
		Request request = new Request.Builder().url(url).header(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22))
				.post(body).build();

		Response response = client.newCall(request).execute();
		if (!response.isSuccessful()) {
			response.close();
			throw new IOException(StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}) + response);
		}
		// Decodes the body the same way fetchString does.
		return new String(response.body().string().getBytes(),CHARSET);
	}

	public static void enqueue3(Request request) {
		// The outcome goes to an EmptyCallback, and nothing is returned to the caller.
		client.newCall(request).enqueue(new EmptyCallback());

	}

	public static void getAsync(String urlInApp, String query,final ResponseListener responseListener)
			throws IOException {
		// Joins the URL as fetchString does, but runs asynchronously and reports through
		// HttpStringCallbackC.
		String url = urlInApp + StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}) + query;
		Request request = new Request.Builder().url(url).build();
		client.newCall(request).enqueue(new HttpStringCallbackC(responseListener));

	}

	public static void postStringAsync(String url, String postString,final ResponseListener responseListener)
			throws IOException {
		RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22)), postString);
		Request request = new Request.Builder().url(url).header(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22))
				.post(body).build();
		// The same request as postString, sent without blocking and reported through
		// HttpStringCallback.
		client.newCall(request).enqueue(new HttpStringCallback(responseListener));
	}

	public static String fetchStringWithCharset(String urlInApp, String query,
			String charset) throws IOException {
		String url = urlInApp + StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}) + query;
		Request request = new Request.Builder().url(url).build();

		Response response = client.newCall(request).execute();
		if (!response.isSuccessful()) {
			response.close();
			throw new IOException(StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}) + response);
		}
		// A null or empty charset lets OkHttp take the charset from the response's content type.
		// Otherwise the raw bytes are decoded with the given name; for example, "GBK" decodes the
		// body bytes as GBK.
		if(charset==null||charset.equals("")){
			return response.body().string();
		}
		// An unknown charset name throws UnsupportedEncodingException, which is an IOException and
		// reaches the caller.
		return new String(response.body().bytes(),charset);
	}

	public static String postRaw(String dataUrl, String param, String oEncoding,
			String username, String password) {
		String result = "";
		PrintWriter out = null;
		BufferedReader in = null;
		try {
			URL url = new URL(dataUrl);
			HttpURLConnection httpURLConnection = (HttpURLConnection) url
					.openConnection();
			httpURLConnection.setRequestMethod(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22));
			// 5 * 1000 gives a connect timeout of 5000 ms, the same as uploadFile.
			httpURLConnection.setConnectTimeout(5 * 1000);
			httpURLConnection.setRequestProperty(StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}), StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}));
			httpURLConnection.setRequestProperty(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22), StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}));
			httpURLConnection.setRequestProperty(StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}), StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}));
			httpURLConnection.setRequestProperty(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22),
					StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}));
			// The username and password go as the values of two request headers named by decoded
			// strings, not in the body.
			httpURLConnection.setRequestProperty(
					StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}), username);
			httpURLConnection.setRequestProperty(
					StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}), password);
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setDoInput(true);
			httpURLConnection.setUseCaches(false);
			// oEncoding both encodes param and decodes the reply; an unsupported name throws here
			// and is caught below, so the method returns an empty string.
			out = new PrintWriter(new OutputStreamWriter(
					httpURLConnection.getOutputStream(), oEncoding));
			// Writes param exactly as given, so the caller must format it as the server expects.
			out.write(param);
			out.flush();
			in = new BufferedReader(new InputStreamReader(
					httpURLConnection.getInputStream(), oEncoding));
			String line;
			while ((line = in.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			// Prints and logs the failure; result keeps any lines read before it happened.
			System.out.println(StringDecoder.decodeKeyMiddle(new byte[]{},(byte)22,new byte[]{}) + e);
			Logger.logError(TAG, e.getMessage());
		} finally {
			try {
				// out is closed before in; only in.close can throw IOException here, and that is
				// logged.
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException ex) {
				Logger.logError(TAG, ex.getMessage());
			}
		}
		return result;
	}

	public static String postStringWithCharset(String url, String postString,
			String charset) throws IOException {

		RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22)), postString);
		Request request = new Request.Builder().url(url).header(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)22))
				.post(body).build();

		Response response = client.newCall(request).execute();
		if (!response.isSuccessful()) {
			response.close();
			throw new IOException(StringDecoder.decodeKeyFirst((byte)22,new byte[]{},new byte[]{}) + response);
		}
		// Handles the charset as fetchStringWithCharset does: a blank name uses the response's
		// content type, and any other name decodes the raw bytes.
		if(charset==null||charset.equals("")){
			return response.body().string();
		}
		return new String(response.body().bytes(),charset);
	}

}
