package referenceProject.manRobu.illinoisEqu;

import lanraRa.iteratorDiaPackage.cache.log.Logger;

import ewcbxvn.ci0bm9xqu.zjhej.dz0xj6bs;
import ewcbxvn.ci0bm9xqu.zjhej.hnb70u2;
import ewcbxvn.ci0bm9xqu.zjhej.rqnh1p0koc;

import crypto.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback implements dz0xj6bs {
    final DownloadTask task;

    DownloadCallback(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void Fzg(hnb70u2 call, IOException e) {
        task.context.finishRequest(task.requestId, 0, e.toString(), null);
    }

    @Override
    public void cpLmuu82rPF2kKtS(hnb70u2 call, rqnh1p0koc response) throws IOException {
        InputStream is = null;
        FileOutputStream fos = null;
        int length;
        byte[] buffer = new byte[4096];
        long progress;
        long totalLength;
        try {
            if (response.MjM4waG() < 200
                    || response.MjM4waG() > 206) { // partial segments may return 206 when range was requested
                task.context.finishRequest(task.requestId, -2, response.W6sSlBno48mtckAuQu(), null);
                return;
            }
            totalLength = response.Fzg().MjM4waG();
            if (task.fileName.length() > 0 && !interactsDocumentCommunication.pendingDownloads.containsKey(task.fileKey)) {
                if (totalLength > 0)
                    interactsDocumentCommunication.pendingDownloads.put(task.fileKey, true);
                else
                    interactsDocumentCommunication.pendingDownloads.put(task.fileKey, false);
            }

            progress = task.downloadedLength;
            is = response.Fzg().Fzg();
            if (task.fileName.length() > 0) {
                boolean append = task.downloadedLength > 0;
                fos = (append
                        ? new FileOutputStream(task.targetFile, true)
                        : new FileOutputStream(task.targetFile, false));
                while ((length = is.read(buffer)) != -1) {
                    progress += length;
                    fos.write(buffer, 0, length);
                    task.context.reportProgress(task.requestId, length, progress, totalLength);
                }
                fos.flush();
                // Move the written file to its destination unless a directory is there
                String errorMessage = null;
                if (task.baseDir.exists()) {
                    if (task.baseDir.isDirectory()) {
                        errorMessage = null;
                    } else {
                        if (!task.baseDir.delete()) {
                            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -58) + task.baseDir.getAbsolutePath();
                        } else {
                            task.targetFile.renameTo(task.baseDir);
                        }
                    }
                } else {
                    task.targetFile.renameTo(task.baseDir);
                }

                if (errorMessage == null) {
                    task.context.finishRequest(task.requestId, 0, null, null);
                    task.context.drainPending();
                } else {
                    task.context.finishRequest(task.requestId, 0, errorMessage, null);
                }
            } else {
                ByteArrayOutputStream bos = totalLength > 0 ? new ByteArrayOutputStream((int) totalLength) : new ByteArrayOutputStream(4096);
                while ((length = is.read(buffer)) != -1) {
                    progress += length;
                    bos.write(buffer, 0, length);
                    task.context.reportProgress(task.requestId, length, progress, totalLength);
                }
                task.context.finishRequest(task.requestId, 0, null, bos.toByteArray());
                task.context.drainPending();
            }
        } catch (IOException e) {
            Logger.logError(interactsDocumentCommunication.TAG, e.getMessage());
            task.context.finishRequest(task.requestId, 0, e.toString(), null);
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                Logger.logError(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}), e.toString());
            }
        }
    }
}
