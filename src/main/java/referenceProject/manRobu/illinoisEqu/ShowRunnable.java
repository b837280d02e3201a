/*
 * Carries the engine's request to open the input bar and, when run, hands it to
 * InputBarController.INSTANCE.
 */
package referenceProject.manRobu.illinoisEqu;

/**
 * Shows the input bar with the engine's text, limits, button text and hint
 */
class ShowRunnable implements Runnable {
    final String text;
    final int maxLength;
    final boolean multiline;
    final boolean confirmHold;
    final String buttonText;
    final String hint;

    ShowRunnable(String text, int maxLength, boolean multiline, boolean confirmHold, String buttonText, String hint) {
        this.text = text;
        this.maxLength = maxLength;
        this.multiline = multiline;
        this.confirmHold = confirmHold;
        this.buttonText = buttonText;
        this.hint = hint;
    }

    @Override
    public void run() {
        // The button text is set first, and then updateInput fills, limits and shows the field.
        InputBarController.INSTANCE.setText(buttonText);
        InputBarController.INSTANCE.updateInput(text, maxLength, multiline, confirmHold, buttonText, hint);
    }
}
