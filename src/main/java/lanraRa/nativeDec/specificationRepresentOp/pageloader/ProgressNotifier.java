/*
 * A Runnable that delivers one progress update. It passes the transferred count, total count and
 * percent to the request body if there is one. It then passes the percent to the task's listener
 * if the listener checks pass.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress.ViewTarget;

class ProgressNotifier implements Runnable {

    final PageLoadTask task;
    final long transferred;
    final long total;
    final int percent;

    ProgressNotifier(PageLoadTask task, long transferred, long total, int percent) {
        this.task = task;
        this.transferred = transferred;
        this.total = total;
        this.percent = percent;
    }

    @Override
    public void run() {

        if (task.request.getBody() != null) {

            task.request.getBody().report(transferred, total, percent);
        }
        final ViewTarget listener = task.listener;
        // The percent reaches the listener only when the listener is non-null, isListenerAttached
        // returns false and isKeyMismatch returns false.
        if (listener != null && !task.isListenerAttached(listener)) {

            if(!task.isKeyMismatch(listener)){

                listener.setProgress(percent);
            }
        }
    }

}
