/*
 * Runnable that logs, empties the shared cursorDebCo.pluginVersions collection if it exists, then
 * calls exportLifetimeModifier.postShutdown.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class CacheClearTask implements Runnable {
    @Override
    public void run() {
        Logger.logInfo(exportLifetimeModifier.getTag(), StringDecoder.decode((byte)110, new byte[]{}, new byte[]{}));
        if (cursorDebCo.pluginVersions != null) cursorDebCo.pluginVersions.clear();
        // This runs whether or not the collection was null.
        exportLifetimeModifier.postShutdown();
    }
}
