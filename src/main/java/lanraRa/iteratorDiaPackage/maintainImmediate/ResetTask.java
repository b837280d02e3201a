/*
 * Runnable that calls finishAttach on every loader in the shared cursorDebCo.plugins map, in the
 * map's iteration order.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;

class ResetTask implements Runnable {
    @Override
    public void run() {
        for (AbstractAdLoader builder : cursorDebCo.plugins.values()) {
            builder.finishAttach();
        }
    }
}
