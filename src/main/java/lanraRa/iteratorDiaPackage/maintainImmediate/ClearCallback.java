/*
 * Listener that reacts to each state change by logging. It then posts work to the main thread that
 * sets AbstractAdLoader.setVisible3(true), activates every registered plugin through
 * exportLifetimeModifier.activateModule, and records an analytics event.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class ClearCallback implements lanraRa.nativeDec.specificationRepresentOp.StateListener {
    @Override public void onStateChanged() {
        Logger.logInfo(exportLifetimeModifier.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
        // Visibility, activation and tracking run inside runOnMainThread rather than on the thread
        // that delivered the callback.
        cursorDebCo.runOnMainThread(new Runnable() {
            @Override public void run() {
                AbstractAdLoader.setVisible3(true);
                // Activation happens after visibility is set, one plugin at a time.
                for (final AbstractAdLoader plugin : cursorDebCo.plugins.values()) { exportLifetimeModifier.activateModule(plugin); }
                Analytics.getInstance().trackEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 58), "");
            }
        });
    }
}
