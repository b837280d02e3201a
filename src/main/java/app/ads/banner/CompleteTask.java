/*
 * Runnable that records a second load under the loader's buildKey result, then calls
 * loadRewardedAd2, in that order.
 */
package app.ads.banner;

class CompleteTask implements Runnable {
    final AbstractAdLoader manager;
    CompleteTask(AbstractAdLoader manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        manager.recordSecondLoad(manager.buildKey());
        manager.loadRewardedAd2();
    }
}
