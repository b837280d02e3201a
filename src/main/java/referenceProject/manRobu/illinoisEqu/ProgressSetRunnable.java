/*
 * Captures a key and an int value and passes them to mechanismSt.progSet when this Runnable is
 * executed.
 */
package referenceProject.manRobu.illinoisEqu;

class ProgressSetRunnable implements Runnable {
    final int progressValue;
    final String progressKey;

    ProgressSetRunnable(String progressKey, int progressValue) {
        this.progressKey = progressKey;
        this.progressValue = progressValue;
    }

    @Override // java.lang.Runnable
    public void run() {
        mechanismSt.progSet(this.progressKey, this.progressValue);
    }
}
