/*
 * Shared ProgressCallback for enqueued requests. It runs on the task's thread for each chunk,
 * looks up the caller's callback for the task, turns the byte counts into a percent and posts a
 * ProgressRunnable to the main handler.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.ProgressCallback;

class ProgressDispatcher implements ProgressCallback {

  final DownloadManager manager;

  ProgressDispatcher(DownloadManager manager){
    this.manager=manager;
  }

  @Override
  public void onProgress(DownloadTask task,long downloaded,long total){
    ProgressCallback callback=manager.progressCallbacks.get(task);
    // Returning here also skips the view update, so an enqueued task with a view but no progress
    // callback never updates that view through this path.
    if(callback==null){
      return;
    }
    // Example: 512 of 2048 bytes gives 25. A total of 0 divides by 1, so 300 bytes gives 30000.
    int progress=(int)((float)downloaded/(total==0 ? 1 : total)*100);
    manager.handler.post(new ProgressRunnable(this,task,progress,callback,downloaded,total));
  }
}
