/*
 * Runnable that, when run, calls onCleanup on the loader passed at construction.
 */
package app.ads.banner;

class ForwardRunnableOne implements Runnable {

    final AbstractAdLoader target;

    ForwardRunnableOne(AbstractAdLoader owner) {
        this.target = owner;
    }

    @Override
    public void run() {
        target.onCleanup();
    }
}
