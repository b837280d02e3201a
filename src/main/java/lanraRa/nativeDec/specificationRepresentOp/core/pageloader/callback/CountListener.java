/*
 * Callback that receives a count together with a remaining amount.
 */
package lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback;

public interface CountListener {
    void onCount(long count, long remaining);
}
