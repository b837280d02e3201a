/*
 * Runnable that walks the registered loaders in the plugin map's iteration order and requests an
 * ad from at most one of them.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

import app.ads.banner.AbstractAdLoader;
import lanraRa.iteratorDiaPackage.maintainImmediate.LoadState;
import lanraRa.iteratorDiaPackage.maintainImmediate.cursorDebCo;

/** Shows the full-screen ad of the first network that has one ready */
class SessionScanTask implements Runnable {
    final TrialManager owner;

    SessionScanTask(TrialManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (AbstractAdLoader loader : cursorDebCo.plugins.values()) {
            // Being ready for the current activity is required; the UNRESTRICTED load state stands
            // in for the loader's own ready check.
            if (loader.isReadyFor(cursorDebCo.currentActivity) && (loader.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED)) {
                loader.requestAd(cursorDebCo.currentActivity, -1001, 2, null);
                // Returning here limits each run to one request; when no loader qualifies, nothing
                // happens.
                return;
            }
        }
    }
}
