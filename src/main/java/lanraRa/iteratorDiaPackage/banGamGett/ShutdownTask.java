/*
 * Runnable that only calls refreshState on the AppShellActivity it was built with.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

class ShutdownTask implements Runnable {
    final AppShellActivity target;

    ShutdownTask(AppShellActivity parameter) {
        this.target = parameter;
    }

    @Override
    public void run() {
        this.target.refreshState();
    }
}
