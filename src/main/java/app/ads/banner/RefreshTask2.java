/*
 * Runnable whose only effect when run is to call the loader's onPause.
 */
package app.ads.banner;

class RefreshTask2 implements Runnable {
    final AbstractAdLoader manager;
    RefreshTask2(AbstractAdLoader manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        manager.onPause();
    }
}
