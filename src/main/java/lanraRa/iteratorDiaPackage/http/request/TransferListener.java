/*
 * Callbacks for a transfer: progress against total, errors, state changes, the result, and a
 * cancellation check.
 */
package lanraRa.iteratorDiaPackage.http.request;

public interface TransferListener {

    void onProgress(long progress, long total);

    void onError(Throwable e, int code, String message);

    void onStateChanged(boolean isInProgress);

    void onSuccess(Object result);

    boolean isCancelled();
}
