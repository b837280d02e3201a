/*
 * Stores a string and an int and forwards both unchanged to AdController.ordinaryCommDriver when
 * run.
 */
package lanraRa.nativeDec.specificationRepresentOp;

class CommDriverTask implements Runnable {
    final String text;
    final int code;

    CommDriverTask(String text, int code) {
        this.text = text;
        this.code = code;
    }

    @Override
    public void run() {
        AdController.ordinaryCommDriver(this.text, this.code);
    }
}
