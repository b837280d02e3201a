/*
 * Records the file of a finished download task so a caller can read it afterwards; onError does
 * nothing, so getFile still returns null after a failure.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.DownloadCallback;

import java.io.File;

/**
 * 文件捕获回调，记录下载完成任务的文件
 */
class FileCaptureCallback implements DownloadCallback {
    final DownloadManager manager;
    /**
     * Stays null until onComplete runs.
     */
    private File file;

    FileCaptureCallback(DownloadManager manager) {
        this.manager = manager;
        this.file = null;
    }

    /**
     * 获取下载完成的文件
     *
     * @return 下载完成的文件，如果未完成则返回null
     */
    public File getFile() {
        return file;
    }

    @Override
    public void onError(DownloadTask task, int errCode, String errMsg) {
        // 错误处理：不执行任何操作
    }

    /**
     * Stores the file taken from the task's request rather than the file argument.
     */
    @Override
    public void onComplete(DownloadTask task, File file) {
        // 下载完成：记录任务请求中的文件
        this.file = task.getRequest().getFile();
    }
}
