package app.ads.banner;

/** A load's timeout: the next load may start, and the timeout's own step runs */
class FlagResetTask implements Runnable {
    final AdLoadController controller;
    final Runnable runnable;

    FlagResetTask(AdLoadController controller, Runnable runnable) {
        this.controller = controller;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        controller.loading = false;
        runnable.run();
    }
}
