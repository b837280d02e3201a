/*
 * Wraps one completion notice as a Runnable, so DownloadCallbackRelay can post it to the manager's
 * handler and the user callback's onComplete runs on that handler's thread.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.DownloadCallback;

import java.io.File;

/**
 * 文件完成任务，用于通知下载完成
 */
class FileCompleteTask implements Runnable {
    final DownloadCallbackRelay relay;
    final DownloadCallback callback;
    final DownloadTask task;
    final File file;

    FileCompleteTask(DownloadCallbackRelay relay, DownloadCallback callback, DownloadTask task, File file) {
        this.relay = relay;
        this.callback = callback;
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        // 通知回调下载完成
        callback.onComplete(task, file);
    }
}
