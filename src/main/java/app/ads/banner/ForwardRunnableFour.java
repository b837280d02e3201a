/*
 * Runnable that, when run, calls onSessionEnd on the loader passed at construction.
 */
package app.ads.banner;

class ForwardRunnableFour implements Runnable {

    final AbstractAdLoader target;

    ForwardRunnableFour(AbstractAdLoader owner) {
        this.target = owner;
    }

    @Override
    public void run() {
        target.onSessionEnd();
    }
}
