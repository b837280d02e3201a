package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.net.pageloader.model.Result;
import lanraRa.nativeDec.specificationRepresentOp.net.pageloader.progress.ProgressView;

/**
 * 运送结果
 */

class DeliveryRunnable implements Runnable {
    final Result result;
    final PageLoadTask task;

    DeliveryRunnable(PageLoadTask task, Result result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.request.getCallback() != null) {
            task.request.getCallback().onResult(task.request, result.value);
        }
        ProgressView listener = task.listener;
        task.deliverResult(listener);
    }
}
