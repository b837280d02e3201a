package referenceProject.manRobu.illinoisEqu;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    AudioFocusListener() {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == -1) {
            baMo.runOnMainThread(new CursorResetRunnable(this));
        } else if (focusChange == -2) {
            baMo.runOnMainThread(new AudioPauseTask(this));
        } else if (focusChange == -3) {
            baMo.runOnMainThread(new AudioDuckTask(this));
        } else if (focusChange == 1) {
            baMo.runOnMainThread(new CursorResetTask(this));
        }
    }
}
