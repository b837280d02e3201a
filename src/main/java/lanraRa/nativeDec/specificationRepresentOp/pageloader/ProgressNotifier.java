package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.net.pageloader.progress.ProgressView;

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

        if (task.request.getProgressListener() != null) {

            task.request.getProgressListener().report(transferred, total, percent);
        }
        final ProgressView listener = task.listener;
        if (listener != null && !task.isListenerAttached(listener)) {

            if(!task.isKeyMismatch(listener)){

                listener.setProgress(percent);
            }
        }
    }

}
