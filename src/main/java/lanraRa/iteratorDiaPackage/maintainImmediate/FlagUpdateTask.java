/*
 * Runnable that records a force-mode flag, calls exportLifetimeModifier.postShutdown(), then
 * reapplies target states. When flag is true it uses the stored pluginVersions and caps the
 * registry at level; otherwise it uses states loaded for the current activity.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

class FlagUpdateTask implements Runnable {
    final boolean flag;
    final int level;
    FlagUpdateTask(final boolean flag, final int level)
    {
        this.flag = flag;
        this.level = level;
    }
    @Override public void run() {
        cursorDebCo.forceMode = flag;
        // Shutdown is done before the new target states are applied.
        exportLifetimeModifier.postShutdown();
        if (flag) {
            exportLifetimeModifier.applyTargetStates(cursorDebCo.pluginVersions);
            EntryCache registry = cursorDebCo.pluginRegistry;
            // When no registry exists, level is ignored.
            if(registry != null) {
                registry.setMaxValue(level);
            }
        } else {
            exportLifetimeModifier.applyTargetStates(softwareInterpreter.loadTargetStates(cursorDebCo.currentActivity));
        }
    }
}
