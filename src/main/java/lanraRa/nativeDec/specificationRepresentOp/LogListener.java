/*
 * Callback for a text message; softwareInterpreter.applyTracking sends activity class names.
 */
package lanraRa.nativeDec.specificationRepresentOp;

public interface LogListener {
    void onLog(String message);
}
