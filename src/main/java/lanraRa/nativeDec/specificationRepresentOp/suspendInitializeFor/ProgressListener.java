/*
 * Callback for a progress message; packDisk holds its single instance.
 */
package lanraRa.nativeDec.specificationRepresentOp.suspendInitializeFor;

public interface ProgressListener {
    void onProgress(String message);
}
