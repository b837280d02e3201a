/*
 * Calls exportLifetimeModifier.startAll and then microHierScro.onStart, in that order. The stored
 * host is not used by run.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.maintainImmediate.exportLifetimeModifier;

class RefreshTask implements Runnable {
    final AppShellActivity host;

    RefreshTask(AppShellActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        exportLifetimeModifier.startAll();
        microHierScro.onStart();
    }
}
