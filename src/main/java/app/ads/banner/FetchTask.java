/*
 * Runnable that starts a fetch keyed by the loader's buildKey result, then calls onResume.
 */
package app.ads.banner;

class FetchTask implements Runnable {
    final AbstractAdLoader manager;
    FetchTask(AbstractAdLoader manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        manager.startFetch(manager.buildKey());
        manager.onResume();
    }
}
