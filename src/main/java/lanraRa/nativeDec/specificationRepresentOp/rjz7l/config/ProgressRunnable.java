/*
 * Carries one progress event's percent and byte counts from ProgressDispatcher to the main
 * handler. When run, it first updates the task's bound view, which checks for clearing and
 * staleness, and then calls the caller's ProgressCallback with the raw counts.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.ProgressCallback;

class ProgressRunnable implements Runnable {

  final ProgressDispatcher dispatcher;

  final DownloadTask task;

  /**
   * Computed once by ProgressDispatcher, so the view and the callback see the same event.
   */
  final int percent;

  final ProgressCallback callback;

  final long downloaded;

  final long total;

  ProgressRunnable(ProgressDispatcher dispatcher,DownloadTask task,int percent,ProgressCallback callback,long downloaded,long total){
    this.dispatcher=dispatcher;
    this.task=task;
    this.percent=percent;
    this.callback=callback;
    this.downloaded=downloaded;
    this.total=total;
  }

  @Override
  public void run(){
    task.updateProgress(percent);
    callback.onProgress(task,downloaded,total);
  }
}
