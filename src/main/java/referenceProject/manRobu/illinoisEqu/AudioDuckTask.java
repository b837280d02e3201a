/*
 * When run, calls delegationSyn.cursorInteracts with 3 and then DeviceHelper.setDisabled(true);
 * the stored listener is not read by run.
 */
package referenceProject.manRobu.illinoisEqu;

class AudioDuckTask implements Runnable {
    final AudioFocusListener listener;

    AudioDuckTask(AudioFocusListener audioFocusListener) {
        this.listener = audioFocusListener;
    }

    @Override
    public void run() {
        delegationSyn.cursorInteracts(3);
        DeviceHelper.setDisabled(true);
    }
}
