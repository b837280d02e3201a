/*
 * Declares one no-argument method to be called when orientation changes.
 */
package lanraRa.nativeDec.specificationRepresentOp.queSubscript;

public interface OrientationCallback {
    void onOrientationChanged();
}
