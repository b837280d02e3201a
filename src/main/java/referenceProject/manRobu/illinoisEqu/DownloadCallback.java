/*
 * Receives the OkHttp result of a download task and streams the response body either into a file
 * or into memory, reporting each chunk to the task's owner through reportProgress. Transport
 * failures, statuses outside 200–206 and I/O errors end the request through finishRequest with an
 * error message. Success ends it with no message, plus the collected bytes in the in-memory case.
 * A file download writes to targetFile, appending when a 206 resumes from existingLength, and then
 * renames it onto baseFile. The first file response for a host key records in the shared
 * pendingDownloads map whether its length was known.
 */
package referenceProject.manRobu.illinoisEqu;

import lanraRa.iteratorDiaPackage.cache.Logger;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback implements Callback {
    final DownloadTask task;

    DownloadCallback(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Status 0 with the exception text marks a transport failure, and finishRequest also frees
        // the running slot.
        task.owner.finishRequest(task.cacheId, 0, e.toString(), null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        FileOutputStream fos = null;
        int length;
        byte[] buffer = new byte[4096];
        long progress;
        long totalLength;
        try {
            // Any status outside 200–206 ends the request with status -2 and the HTTP reason
            // phrase, and nothing is written.
            if (response.code() < 200
                    || response.code() > 206) { // partial segments may return 206 when range was requested
                task.owner.finishRequest(task.cacheId, -2, response.message(), null);
                return;
            }
            // OkHttp reports -1 when the length is unknown, so totalLength can be negative and is
            // passed to progress reports unchanged.
            totalLength = response.body().contentLength();
            // Only a file download whose host key has no entry yet sets the flag: true for a
            // positive announced length, false otherwise.
            if (task.basePath.length() > 0 && !interactsDocumentCommunication.pendingDownloads.containsKey(task.hostKey)) {
                if (totalLength > 0)
                    interactsDocumentCommunication.pendingDownloads.put(task.hostKey, true);
                else
                    interactsDocumentCommunication.pendingDownloads.put(task.hostKey, false);
            }

            // With existingLength 1000 and a 206, counting starts at 1000 and the file is appended
            // to, while a 200 restarts at 0 and truncates the file.
            progress = response.code() == 206 ? task.existingLength : 0; // a full body (200) starts the file again
            is = response.body().byteStream();
            if (task.basePath.length() > 0) {
                boolean append = progress > 0;
                fos = (append
                        ? new FileOutputStream(task.targetFile, true)
                        : new FileOutputStream(task.targetFile, false));
                // Each report carries the chunk size and the running total, for example 4096 and
                // then 5096 after the first full chunk when resuming from 1000.
                while ((length = is.read(buffer)) != -1) {
                    progress += length;
                    fos.write(buffer, 0, length);
                    task.owner.reportProgress(task.cacheId, length, progress, totalLength);
                }
                fos.flush();
                // Move the written file to its destination unless a directory is there
                String errorMessage = null;
                // An existing plain file at baseFile is deleted before the rename, while a
                // directory there leaves targetFile in place and still counts as success.
                if (task.baseFile.exists()) {
                    if (task.baseFile.isDirectory()) {
                        errorMessage = null;
                    } else {
                        if (!task.baseFile.delete()) {
                            // When deletion fails, the message gets the absolute path appended and
                            // no rename is attempted.
                            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -58) + task.baseFile.getAbsolutePath();
                        } else {
                            task.targetFile.renameTo(task.baseFile);
                        }
                    }
                } else {
                    task.targetFile.renameTo(task.baseFile);
                }

                if (errorMessage == null) {
                    task.owner.finishRequest(task.cacheId, 0, null, null);
                    task.owner.drainPending();
                } else {
                    // Errors here still use status 0, so callers tell success from failure only by
                    // the message being non-null.
                    task.owner.finishRequest(task.cacheId, 0, errorMessage, null);
                }
            } else {
                // Preallocates to the announced length, or to 4096 bytes when the length is
                // unknown.
                ByteArrayOutputStream bos = totalLength > 0 ? new ByteArrayOutputStream((int) totalLength) : new ByteArrayOutputStream(4096);
                while ((length = is.read(buffer)) != -1) {
                    progress += length;
                    bos.write(buffer, 0, length);
                    task.owner.reportProgress(task.cacheId, length, progress, totalLength);
                }
                task.owner.finishRequest(task.cacheId, 0, null, bos.toByteArray());
                task.owner.drainPending();
            }
        } catch (IOException e) {
            Logger.logError(interactsDocumentCommunication.TAG, e.getMessage());
            task.owner.finishRequest(task.cacheId, 0, e.toString(), null);
        } finally {
            // Streams are closed on every path, and failures while closing are only logged.
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                Logger.logError(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}), e.toString());
            }
        }
    }
}
