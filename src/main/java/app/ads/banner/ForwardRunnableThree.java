/*
 * Runnable that, when run, calls showRewarded2 on the loader passed at construction.
 */
package app.ads.banner;

class ForwardRunnableThree implements Runnable {

    final AbstractAdLoader target;

    ForwardRunnableThree(AbstractAdLoader owner) {
        this.target = owner;
    }

    @Override
    public void run() {
        target.showRewarded2();
    }
}
