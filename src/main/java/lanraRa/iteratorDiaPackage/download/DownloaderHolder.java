/*
 * Holds the Downloader singleton, created when this class is first loaded.
 */
package lanraRa.iteratorDiaPackage.download;

class DownloaderHolder {
  static final Downloader INSTANCE = new Downloader();

  private DownloaderHolder() {
  }
}
