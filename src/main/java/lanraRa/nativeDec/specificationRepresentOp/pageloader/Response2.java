/*
 * Holds what is known about a download before it starts: url, headers, default name, mime type,
 * etag, callback, progress listener and request options, all fixed at construction. Only the
 * chosen file name can change. Both getFileName and getKey read it, so setting a name changes the
 * key.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.ProgressListener;
import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.ResultCallback;

import crypto.StringDecoder;

import java.util.Map;

/**
 * 下载之前获取下载文件相应的一些基本信息而包装的类
 */
public class Response2 {
    private String url;
    private String defaultFileName;  // 文件名称
    private String mimeType;          // 文件类型
    private String etag;
    private RequestOptions request;
    /**
     * Null until setFileName is called; while it is null or blank, the default name stands in.
     */
    private String fileName;
    private Map<String, String> headers;
    private ResultCallback callback;
    private ProgressListener body;

    public Response2(Map<String, String> headers, String url, String defaultFileName, String mimeType, String etag, ResultCallback callback, ProgressListener body, RequestOptions request) {
        this.headers = headers;
        this.url = url;
        this.defaultFileName = defaultFileName;
        this.mimeType = mimeType;
        this.etag = etag;
        this.callback = callback;
        this.body = body;
        this.request = request;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public String getEtag() {
        return etag;
    }

    public ProgressListener getBody() {
        return body;
    }

    public RequestOptions getRequest() {
        return request;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        // A name of only spaces counts as blank, so setFileName("  ") makes this return
        // defaultFileName, while " a " is returned untouched with its spaces.
        return (this.fileName == null || this.fileName.trim().equals("")) ? defaultFileName : fileName;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setFileName(String name) {
        this.fileName = name;
    }

    @Override
    public String toString() {
        // Builds a brace-enclosed description of the fields, quoting the url, default name, mime
        // type and etag; the chosen file name is not included.
        return StringDecoder.decode(new byte[]{}, (byte) 25, new byte[]{}) + callback
                + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 25) + headers
                + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 25) + url + "'"
                + StringDecoder.decode(new byte[]{}, (byte) 25, new byte[]{}) + defaultFileName + "'"
                + StringDecoder.decode(new byte[]{}, (byte) 25, new byte[]{}) + mimeType + "'"
                + StringDecoder.decodeKeyFirst((byte) 25, new byte[]{}, new byte[]{}) + etag + "'"
                + StringDecoder.decode(new byte[]{}, (byte) 25, new byte[]{}) + body
                + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 25) + request
                + "}";
    }

    /** The request's key: its url, then its file name's hash (as the upload handler tags it) */
    public String getKey() {
        // Joins the url with the int hash of the effective file name, so a negative hash puts a
        // minus sign into the key, and renaming yields a new key unless the hashes collide.
        return url + getFileName().hashCode();
    }

    public String getDefaultFileName() {
        return defaultFileName;
    }
}
