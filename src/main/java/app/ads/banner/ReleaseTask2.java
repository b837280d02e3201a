/*
 * Runnable that marks the loader's buildKey result as requested, then calls onAdLoaded3, in that
 * order.
 */
package app.ads.banner;

class ReleaseTask2 implements Runnable {
    final AbstractAdLoader manager;
    ReleaseTask2(AbstractAdLoader manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        manager.markRequested(manager.buildKey());
        manager.onAdLoaded3();
    }
}
