/*
 * Runnable that calls delegationSyn.cursorInteracts with 1 and then sets DeviceHelper disabled, in
 * that order.
 */
package referenceProject.manRobu.illinoisEqu;

class CursorResetRunnable implements Runnable {
    final AudioFocusListener controller;

    CursorResetRunnable(AudioFocusListener controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        delegationSyn.cursorInteracts(1);
        DeviceHelper.setDisabled(true);
    }
}
