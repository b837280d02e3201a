package referenceProject.manRobu.illinoisEqu;

/**
 * The input bar's text changed: the engine hears the new text
 */
class ShowInputRunnable implements Runnable {
    final InputBarController controller;
    final String text;

    ShowInputRunnable(InputBarController controller, String text) {
        this.controller = controller;
        this.text = text;
    }

    @Override
    public void run() {
        InputBarController.buProcEnca(text);
    }
}
