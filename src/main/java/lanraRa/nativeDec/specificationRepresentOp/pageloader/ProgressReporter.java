/*
 * Turns byte counts into a percentage and stores it on the task on each call. It publishes at most
 * once per 100 ms, or whenever progress reaches 100, and does nothing once the task is cancelled.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.CountListener;

/**
 * 查看请求提交的进度，默认每100ms刷新一次进度
 */

class ProgressReporter implements CountListener {
    /**
     * 上次刷新的时间
     */
    long lastReportTime;
    final PageLoadTask task;

    ProgressReporter(PageLoadTask task) {
        this.task = task;
        this.lastReportTime = 0L;
    }

    @Override
    public void onCount(long current, long total) {
        if (task.cancelled) {
            return;
        }
        // For example, 512 of 2048 gives 25. lastReportTime starts at 0, so the first call
        // publishes.
        int progress = (int) ((float) current / total * 100);
        long tempTime = System.currentTimeMillis();
        if (tempTime - lastReportTime > 100 || progress >= 100) {
            lastReportTime = tempTime;
            task.publishProgress(total, current, progress);
        }
        task.progress = progress;
    }
}
