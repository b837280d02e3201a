/*
 * Turns audio focus changes into tasks posted to the main thread through
 * DeviceHelper.runOnMainThread.
 */
package referenceProject.manRobu.illinoisEqu;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    AudioFocusListener() {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // -1, -2, -3 and 1 are AudioManager's AUDIOFOCUS_LOSS, AUDIOFOCUS_LOSS_TRANSIENT,
        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK and AUDIOFOCUS_GAIN; any other value posts nothing.
        if (focusChange == -1) {
            DeviceHelper.runOnMainThread(new CursorResetRunnable(this));
        } else if (focusChange == -2) {
            DeviceHelper.runOnMainThread(new AudioPauseTask(this));
        } else if (focusChange == -3) {
            DeviceHelper.runOnMainThread(new AudioDuckTask(this));
        } else if (focusChange == 1) {
            DeviceHelper.runOnMainThread(new CursorResetTask(this));
        }
    }
}
