/*
 * Runnable run by a RequestQueue. It can rename the request's file through the options' parser,
 * uploads through the config's storage with a ProgressReporter feeding publishProgress, and builds
 * a ValueHolder from the answer with the options' handler or, failing that, the config's
 * dispatcher. A valid result goes to DeliveryRunnable; an invalid one or any exception goes to the
 * request's ResultCallback.onError. After each run the queue removes the task. cancel sets a flag
 * that run checks only before any work begins, and it also tells the storage to cancel the
 * request.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import android.os.Handler;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.ResultCallback;
import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.ValueFactory;
import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.ValueHolder;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress.ViewTarget;

/**
 * One upload: prepares the file, uploads it with progress, parses the answer and delivers it, on the
 * main thread or, when run synchronously, on the caller's
 */
public class PageLoadTask implements Runnable {
    /**
     * Code passed to onError when any step throws; the message is the exception's string.
     */
    static final int UPLOAD_FAILED = -1;
    /**
     * Code passed to onError when the built result reports itself invalid; the message is its
     * describe() text.
     */
    static final int INVALID_RESULT = -2;

    final RequestQueue queue;
    final Response2 request;
    final Handler mainHandler;
    ViewTarget listener;
    /**
     * Volatile because cancel may be called from another thread while run reads the flag.
     */
    volatile boolean cancelled;
    int progress;
    private boolean runSynchronously;

    PageLoadTask(RequestQueue queue, Response2 request, ViewTarget listener, Handler mainHandler) {
        this.queue = queue;
        this.request = request;
        this.listener = listener;
        this.mainHandler = mainHandler;
    }

    void setRunSynchronously(boolean runSynchronously) {
        this.runSynchronously = runSynchronously;
    }

    Response2 getRequest() {
        return request;
    }

    void setListener(ViewTarget listener) {
        this.listener = listener;
    }

    void cancel() {
        cancelled = true;
        queue.getConfig().getStorage().cancel(request);
    }

    @Override
    public void run() {
        try {
            // The finally block still runs on this return, so a task cancelled before it starts
            // still leaves the queue.
            if (cancelled) {
                return;
            }
            RequestOptions options = request.getRequest();
            if (options != null && options.getParser() != null) {
                request.setFileName(options.getParser().process(request.getFileName()));
            }
            String answer = queue.getConfig().getStorage().upload(request, new ProgressReporter(this));
            // A handler set on the request's own options takes precedence over the queue-wide
            // dispatcher.
            ValueFactory factory = options != null && options.getHandler() != null ? options.getHandler() : queue.getConfig().getDispatcher();
            ValueHolder result = factory.create(answer);
            if (result.isValid()) {
                post(new DeliveryRunnable(this, result));
            } else {
                postError(INVALID_RESULT, result.describe());
            }
        } catch (Exception e) {
            Logger.logError(RequestQueue.class.getSimpleName(), e.toString());
            postError(UPLOAD_FAILED, e.toString());
        } finally {
            queue.removeRequest(this);
        }
    }

    void publishProgress(long total, long current, int percent) {
        post(new ProgressNotifier(this, current, total, percent));
    }

    /** The upload is done: its view shows it complete and is no longer tagged with it */
    void deliverResult(ViewTarget listener) {
        // Only a target that is not cleared and is still tagged with this request's URL is set to
        // 100 and untagged, so a view reused for another request keeps that request's state.
        if (listener != null && !isListenerAttached(listener) && !isKeyMismatch(listener)) {
            listener.setProgress(100);
            queue.removeTag(listener);
        }
    }

    /** Whether the view has gone (a weak target whose view was collected) */
    boolean isListenerAttached(ViewTarget listener) {
        return listener.isCleared();
    }

    /** Whether the view has since been tagged with another request */
    boolean isKeyMismatch(ViewTarget listener) {
        return !request.getUrl().equals(queue.getTag(listener));
    }

    private void postError(final int code, final String message) {
        final ResultCallback callback = request.getCallback();
        // Without a callback, errors are only logged (exceptions) or dropped (invalid results).
        if (callback != null) {
            post(() -> callback.onError(request, code, message));
        }
    }

    private void post(Runnable runnable) {
        // In synchronous mode callbacks run on the worker's own thread, before run returns.
        if (runSynchronously) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
