/*
 * Stores its int in raLiFor.selectedIndex, the value the dialog listeners later report.
 */
package lanraRa.nativeDec.specificationRepresentOp;

class SetFieldTask implements Runnable {
    final int value;

    SetFieldTask(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        raLiFor.selectedIndex = this.value;
    }
}
