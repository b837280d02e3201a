package lanraRa.nativeDec.specificationRepresentOp;

/**
 * Hands the dialog's chosen item and pressed button to the engine
 */
class ReferRunnable implements Runnable {
    final int selectedIndex;
    final int button;

    ReferRunnable(int selectedIndex, int button) {
        this.selectedIndex = selectedIndex;
        this.button = button;
    }

    @Override
    public void run() {
        raLiFor.referLa(selectedIndex, button);
    }
}
