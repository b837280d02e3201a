package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.DownloadTask;

/**
 * Down callback
 */

public interface ProgressCallback {
    /**
     * Invoked with the progress of a task.
     */

    void onProgress(DownloadTask task, long soFarBytes, long totalBytes);
}
