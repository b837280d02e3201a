/*
 * Declares a single no-argument onStart hook for being notified of a start.
 */
package lanraRa.nativeDec.specificationRepresentOp;

public interface StartCallback {
    void onStart();
}
