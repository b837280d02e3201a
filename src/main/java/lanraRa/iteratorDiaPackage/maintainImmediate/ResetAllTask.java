/*
 * Runnable that resets every registered ad loader, then clears ThrottleGate.initialized.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

class ResetAllTask implements Runnable {
    @Override public void run() {
        for (AbstractAdLoader ad : cursorDebCo.plugins.values()) ad.reset();
        ThrottleGate.initialized = false;
    }
}
