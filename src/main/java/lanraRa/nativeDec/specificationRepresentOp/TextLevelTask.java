/*
 * Stores two strings and an int level and passes them, in the same order, to
 * AdController.textLevel when run.
 */
package lanraRa.nativeDec.specificationRepresentOp;

class TextLevelTask implements Runnable {
    final String first;
    final String second;
    final int level;

    TextLevelTask(String first, String second, int level) {
        this.first = first;
        this.second = second;
        this.level = level;
    }

    @Override
    public void run() {
        AdController.textLevel(this.first, this.second, this.level);
    }
}
