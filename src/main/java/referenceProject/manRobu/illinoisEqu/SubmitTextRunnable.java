package referenceProject.manRobu.illinoisEqu;

/**
 * The input bar closed: its text goes to the engine as the completed input
 */
class SubmitTextRunnable implements Runnable {
    final InputBarController controller;
    final String text;

    SubmitTextRunnable(InputBarController controller, String text) {
        this.controller = controller;
        this.text = text;
    }

    @Override
    public void run() {
        InputBarController.raAu(text);
    }
}
