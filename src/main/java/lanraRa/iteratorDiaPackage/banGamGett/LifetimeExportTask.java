/*
 * Runnable whose run invokes exportLifetimeModifier.stopAll with no arguments; it keeps an
 * AppShellActivity reference from construction.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.maintainImmediate.exportLifetimeModifier;

class LifetimeExportTask implements Runnable {
    final AppShellActivity context;
    
    LifetimeExportTask(AppShellActivity context) {
        this.context = context;
    }
    
    @Override
    public void run() {
        exportLifetimeModifier.stopAll();
    }
}
