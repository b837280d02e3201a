/*
 * Hands a finished task's result out: the request's callback, if there is one, gets the raw value
 * first, and then the task delivers the result to its own listener.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.ValueHolder;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress.ViewTarget;

/**
 * 运送结果
 */

class DeliveryRunnable implements Runnable {
    final ValueHolder result;
    final PageLoadTask task;

    DeliveryRunnable(PageLoadTask task, ValueHolder result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.request.getCallback() != null) {
            task.request.getCallback().onResult(task.request, result.value);
        }
        // Runs after the callback, so the listener is reached second.
        ViewTarget listener = task.listener;
        task.deliverResult(listener);
    }
}
