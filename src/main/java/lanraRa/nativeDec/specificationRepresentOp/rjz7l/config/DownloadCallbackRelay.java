package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.DownloadCallback;

import java.io.File;

/**
 * Internal relay that decouples task completion handling from the manager.
 * <p>
 * Responsible for:
 * <ul>
 *   <li>Removing the completed task from internal state maps (callbacks, progresses).</li>
 *   <li>Routing the result back to the appropriate thread based on the task's callback thread preference.</li>
 *   <li>Delegating to the user-provided {@link DownloadCallback} (success or error).</li>
 * </ul>
 */
class DownloadCallbackRelay implements DownloadCallback {

    final DownloadManager manager;

    DownloadCallbackRelay(DownloadManager manager) {
        this.manager = manager;
    }

    /**
     * Handles a download failure.
     * <ul>
     *   <li>Clears internal references to the task.</li>
     *   <li>Dispatches the error to the user callback on the configured thread.</li>
     * </ul>
     *
     * @param task     the failed task
     * @param errCode  error code
     * @param errMsg   human-readable error message
     */
    @Override
    public void onError(DownloadTask task, int errCode, String errMsg) {
        // Remove from all tracking maps
        DownloadCallback callback = manager.callbacks.remove(task);
        manager.progressCallbacks.remove(task);
        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }
        if (callback != null) {
            if (task.isSync()) {
                callback.onError(task, errCode, errMsg);
            } else {
                manager.handler.post(new ErrorDispatcher(this, callback, task, errCode, errMsg));
            }
        }
    }

    /**
     * Handles a successful download and notifies the user callback.
     *
     * @param task the completed task
     * @param file the downloaded file
     */
    @Override
    public void onComplete(DownloadTask task, File file) {
        // Remove from all tracking maps
        DownloadCallback callback = manager.callbacks.remove(task);
        manager.progressCallbacks.remove(task);
        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }
        if (callback != null) {
            if (task.isSync()) {
                callback.onComplete(task, file);
            } else {
                manager.handler.post(new FileCompleteTask(this, callback, task, file));
            }
        }
    }
}
