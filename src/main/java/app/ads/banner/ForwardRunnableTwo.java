/*
 * Runnable that, when run, calls reset4 on the loader passed at construction.
 */
package app.ads.banner;

class ForwardRunnableTwo implements Runnable {

    final AbstractAdLoader target;

    ForwardRunnableTwo(AbstractAdLoader owner) {
        this.target = owner;
    }

    @Override
    public void run() {
        target.reset4();
    }
}
