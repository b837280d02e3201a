package lanraRa.iteratorDiaPackage.banGamGett;

import app.sdk.modules.ModuleRegistry;

class RefreshTask implements Runnable {
    final AppShellActivity host;

    RefreshTask(AppShellActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        ModuleRegistry.startAll();
        microHierScro.onStart();
    }
}
