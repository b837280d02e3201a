package referenceProject.manRobu.illinoisEqu;

/**
 * Audio focus lost for a while: the engine pauses its sound
 */
class AudioPauseTask implements Runnable {
    final AudioFocusListener listener;

    AudioPauseTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        delegationSyn.cursorInteracts(2);
        DeviceHelper.setDisabled(true);
    }
}
