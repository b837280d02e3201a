/*
 * Argument-less callback; softwareInterpreter.fluEvent calls it each time the host activity
 * returns.
 */
package lanraRa.nativeDec.specificationRepresentOp;

public interface StateListener {
    void onStateChanged();
}
