package lanraRa.iteratorDiaPackage.banGamGett;

import app.core.lifecycle.LifecycleDispatcher;

class LifecycleTask implements Runnable {
    final AppShellActivity connector;

    LifecycleTask(AppShellActivity connector) {
        this.connector = connector;
    }

    @Override
    public void run() {
        LifecycleDispatcher.processLifecycle();
    }
}
