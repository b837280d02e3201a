/*
 * No-argument callback used to signal that some work has finished.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

public interface CompletionListener {

    void onComplete();

}
