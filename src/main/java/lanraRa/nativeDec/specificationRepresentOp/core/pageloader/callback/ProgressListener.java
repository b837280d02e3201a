/*
 * Callback reporting done against total, plus an extra int value.
 */
package lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback;

public interface ProgressListener {
    void report(long done, long total, int os);
}
