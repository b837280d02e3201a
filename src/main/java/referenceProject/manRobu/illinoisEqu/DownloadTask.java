/*
 * Prepares a local file for a URL and starts an asynchronous OkHttp request for it. With a
 * non-empty base path it parses the host, builds the file path from basePath plus the owner's
 * label, creates parent directories, and either keeps the existing file length for hosts flagged
 * in pendingDownloads or empties the file. With an empty base path it skips the file work. Headers
 * come from a flat name/value array, the call is enqueued with a DownloadCallback and stored in
 * the owner's activeCalls under cacheId, and if no call was made an error message is posted to the
 * main thread.
 */
package referenceProject.manRobu.illinoisEqu;

import lanraRa.iteratorDiaPackage.cache.Logger;

import okhttp3.Call;
import okhttp3.Request;

import crypto.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;

class DownloadTask implements Runnable {
    String hostKey;
    final String basePath;
    final String url;
    final interactsDocumentCommunication owner;
    final String[] headers;
    String host;
    final int cacheId;
    long existingLength;
    File targetFile;
    File baseFile;

    DownloadTask(String base, String url, interactsDocumentCommunication jsContainerFragment, String[] headers, int cacheId) {
        this.basePath = base;
        this.url = url;
        this.owner = jsContainerFragment;
        this.headers = headers;
        this.cacheId = cacheId;
        this.host = null;
        this.hostKey = null;
        this.targetFile = null;
        this.baseFile = null;
        this.existingLength = 0L;
    }

    @Override
    public void run() {
        Call call;
        // An empty base path goes straight to the request; otherwise sendRequest turns true only
        // after every file check below succeeds.
        boolean sendRequest = this.basePath.length() <= 0;
        if (!sendRequest) {
            boolean hostParsed = false;
            try {
                this.host = new URI(this.url).getHost();
                hostParsed = true;
            } catch (URISyntaxException e) {
                Logger.logError(interactsDocumentCommunication.TAG, e.getMessage());
            } catch (NullPointerException e2) {
                Logger.logError(interactsDocumentCommunication.TAG, e2.getMessage());
            }
            if (hostParsed) {
                this.targetFile = new File(this.basePath + this.owner.label);
                // No request is sent when the target path is an existing directory or its parent
                // directory can neither be found nor created.
                if (!this.targetFile.isDirectory() && (this.targetFile.getParentFile().isDirectory() || this.targetFile.getParentFile().mkdirs())) {
                    this.baseFile = new File(this.basePath);
                    // A base path that is itself a directory also stops the request.
                    if (!this.baseFile.isDirectory()) {
                        long length = this.targetFile.length();
                        String str = this.host;
                        // When the host starts with a decoded prefix, its first four characters
                        // are dropped to form the key looked up in pendingDownloads.
                        this.hostKey = str.startsWith(StringDecoder.decode(new byte[0], (byte) -83, new byte[0])) ? this.host.substring(4) : str;
                        if (length > 0) {
                            // An existing file is kept only for hosts flagged in pendingDownloads; otherwise it is emptied.
                            if (interactsDocumentCommunication.pendingDownloads.containsKey(this.hostKey) && interactsDocumentCommunication.pendingDownloads.get(this.hostKey).booleanValue()) {
                                this.existingLength = length;
                            } else {
                                try {
                                    // Opening a PrintWriter on the file truncates it to zero
                                    // length; a FileNotFoundException is ignored and the request
                                    // still proceeds.
                                    PrintWriter printWriter = new PrintWriter(this.targetFile);
                                    printWriter.print("");
                                    printWriter.close();
                                } catch (FileNotFoundException e3) {
                                }
                            }
                        }
                        sendRequest = true;
                    }
                }
            }
        }
        if (sendRequest) {
            Request.Builder builder = new Request.Builder().url(this.url);
            int i = 0;
            while (true) {
                String[] strArr = this.headers;
                // Headers are read as pairs, entry 2i as the name and 2i+1 as its value; with an
                // odd count the last entry is skipped, so 5 entries give 2 headers.
                if (i >= strArr.length / 2) {
                    break;
                }
                int i2 = i * 2;
                builder.addHeader(strArr[i2], strArr[i2 + 1]);
                i++;
            }
            // Only a kept, non-empty existing file adds one more header, whose value places
            // existingLength between two decoded strings.
            if (this.existingLength > 0) {
                builder.addHeader(StringDecoder.decode(new byte[0], (byte) -83, new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) -83) + this.existingLength + StringDecoder.decode(new byte[0], new byte[0], (byte) -83));
            }
            call = this.owner.httpClient.newCall(builder.build());
            // enqueue returns at once; the response is handled later by DownloadCallback on
            // OkHttp's own threads.
            call.enqueue(new DownloadCallback(this));
        } else {
            call = null;
        }
        if (call == null) {
            // The error text is a decoded string followed by the url, reported through
            // ErrorReportTask on the main thread.
            String str2 = StringDecoder.decode(new byte[0], new byte[0], (byte) -83) + this.url;
            DeviceHelper.runOnMainThread(new ErrorReportTask(this, str2));
        } else {
            // Storing the call under cacheId lets the owner reach the in-flight request by that
            // id.
            this.owner.activeCalls.put(this.cacheId, call);
        }
    }
}
