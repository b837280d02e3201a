/*
 * Runnable that, when run, asks the held AppShellActivity to stop its background tasks.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

class ConnectTask implements Runnable {
    final AppShellActivity connector;

    ConnectTask(AppShellActivity connector) {
        this.connector = connector;
    }

    @Override
    public void run() {
        connector.stopBackgroundTasks();
    }
}
