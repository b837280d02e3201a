package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import lanraRa.nativeDec.specificationRepresentOp.net.status.progress.Progress;

/**
 * 进度任务类，将进度值设置到进度对象
 */
class ProgressTask implements Runnable {
    final DownloadTask task;
    final Progress progress;
    final int value;

    ProgressTask(DownloadTask task, Progress progress, int value) {
        this.task = task;
        this.progress = progress;
        this.value = value;
    }

    @Override
    public void run() {
        progress.setProgress(value);
    }
}
