/*
 * Runnable whose only effect when run is to call the loader's onCleanupHook.
 */
package app.ads.banner;

class ClearTask implements Runnable {
    final AbstractAdLoader manager;
    ClearTask(AbstractAdLoader manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        manager.onCleanupHook();
    }
}
