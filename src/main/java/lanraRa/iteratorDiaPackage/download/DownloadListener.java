/*
 * Receives the outcome of one download: the data, an error, or a progress percentage.
 */
package lanraRa.iteratorDiaPackage.download;

public interface DownloadListener {
    void onSuccess(byte[] data);

    void onFailure(Throwable t);

    void onProgress(int progress);
}
