/*
 * Wraps one progress update as a Runnable; the value captured at construction is applied to the
 * ViewTarget only when the task later runs.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress.ViewTarget;

/**
 * 进度任务类，将进度值设置到进度对象
 */
class ProgressTask implements Runnable {
    final DownloadTask task;
    final ViewTarget progress;
    final int value;

    ProgressTask(DownloadTask task, ViewTarget progress, int value) {
        this.task = task;
        this.progress = progress;
        this.value = value;
    }

    @Override
    public void run() {
        progress.setProgress(value);
    }
}
