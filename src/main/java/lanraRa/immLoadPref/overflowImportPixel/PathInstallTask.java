/*
 * Runnable that reports a custom event for a path. It sends an analytics event whose value is a
 * decoded prefix joined to the suffix, then dispatches the raw path and suffix to listeners. A
 * failure in either step is logged and not rethrown.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

import crypto.StringDecoder;

class PathInstallTask implements Runnable {
    final String path;
    final String suffix;
    
    PathInstallTask(String path, String suffix) {
        this.path = path;
        this.suffix = suffix;
    }
    
    @Override
    public void run() {
        try {
            // A failed event is only logged; the dispatch still runs
            try {
                // Analytics receives the prefixed suffix, while the dispatch below receives the
                // bare suffix.
                Analytics.sendCustomEvent(path, StringDecoder.decodeMiddle(new byte[]{}, (byte)-16, new byte[]{}) + suffix);
            } catch (Exception e) {
                Logger.logError(StringDecoder.decodeStart((byte)-16, new byte[]{}, new byte[]{}), e.getMessage());
            }
            ListenerDispatcher.onCustomEvent(path, suffix);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decodeStart((byte)-16, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
