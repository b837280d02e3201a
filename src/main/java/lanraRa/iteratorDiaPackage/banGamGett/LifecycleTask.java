/*
 * Runnable whose run resumes everything held by exportLifetimeModifier; the stored connector is
 * kept but run never reads it.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.maintainImmediate.exportLifetimeModifier;

class LifecycleTask implements Runnable {
    final AppShellActivity connector;

    LifecycleTask(AppShellActivity connector) {
        this.connector = connector;
    }

    @Override
    public void run() {
        exportLifetimeModifier.resumeAll();
    }
}
