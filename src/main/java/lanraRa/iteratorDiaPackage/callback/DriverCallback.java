/*
 * Declares four no-argument hooks reporting a driver's start, completion, success and failure.
 */
package lanraRa.iteratorDiaPackage.callback;

public interface DriverCallback {
    void onStart();
    void onComplete();
    void onSuccess();
    void onFailure();
}
