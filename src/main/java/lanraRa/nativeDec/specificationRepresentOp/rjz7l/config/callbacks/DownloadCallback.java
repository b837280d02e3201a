package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.DownloadTask;

import java.io.File;

/**
 * Down callback
 */

public interface DownloadCallback {
    /**
     * This is invoked when task is down successful.
     */
    void onComplete(DownloadTask task, File file);

    /**
     * This is invoked when the task fails.
     *
     * @param code errorCode
     */
    void onError(DownloadTask task, int code, String msg);
}
