/*
 * Passes the clipboard text read by ClipboardReadTask to AdController.clFirmwareHier when run.
 */
package lanraRa.nativeDec.specificationRepresentOp;

class ClipboardResultTask implements Runnable {
    final ClipboardReadTask reader;
    final String text;

    ClipboardResultTask(ClipboardReadTask reader, String text) {
        this.reader = reader;
        this.text = text;
    }

    @Override
    public void run() {
        AdController.clFirmwareHier(text);
    }
}
