package lanraRa.nativeDec.specificationRepresentOp;

import crypto.StringDecoder;

/**
 * Runs a named UI command of the engine: the app-info dialog or the delayed exit
 */
class UiCommandTask implements Runnable {
    final String command;

    UiCommandTask(String command) {
        this.command = command;
    }

    @Override
    public void run() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34).equals(command)) {
            new BuildAppDialogTask().run();
        } else if (StringDecoder.decodeSalted((byte) -34, new byte[]{}, new byte[]{}).equals(command)) {
            softwareInterpreter.dispatchUiCallbackNow();
        }
    }
}
