package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.adapter.AdInstance;

class ResetAllTask implements Runnable {
    @Override public void run() {
        for (AdInstance ad : AdRegistry.plugins.values()) ad.reset();
        ThrottleGate.initialized = false;
    }
}
