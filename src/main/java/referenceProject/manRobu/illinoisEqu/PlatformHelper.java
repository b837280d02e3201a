/*
 * Plays the engine's background music through one MediaPlayer that is kept prepared for the last
 * path asked for. Three flags keep the state apart: playing means the music was started and not
 * stopped, paused means the engine paused it, and disabled holds back every start. A play call
 * while disabled only marks playing, and setDisabled(false) or a return to the front starts it
 * later. Going to the back pauses the player without setting paused, which lets a return to the
 * front tell that pause apart from the engine's.
 */
package referenceProject.manRobu.illinoisEqu;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import lanraRa.iteratorDiaPackage.cache.Logger;

/**
 * The engine's background music on a MediaPlayer: preload, play, pause, resume, stop, rewind, volume
 */
class PlatformHelper {
    private static final String TAG = "PlatformHelper";

    final Activity activity;
    private MediaPlayer player;
    private String currentPath;
    private float volume = 0.5f;
    private boolean paused;
    private boolean playing;
    private boolean disabled;

    PlatformHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Prepares synchronously on the caller's thread; on any failure the half-built player is
     * released and null is returned.
     */
    private MediaPlayer createPlayer(String path) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            if (path.startsWith("/")) {
                mediaPlayer.setDataSource(path);
            } else {
                AssetFileDescriptor fd = activity.getAssets().openFd(path);
                try {
                    mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                } finally {
                    fd.close();
                }
            }
            mediaPlayer.prepare();
            mediaPlayer.setVolume(volume, volume);
            return mediaPlayer;
        } catch (Exception e) {
            Logger.logError(TAG, path + ": " + e.getMessage());
            mediaPlayer.release();
            return null;
        }
    }

    /** preload */
    void overrideDatagram(String path) {
        // The same path keeps its prepared player, so preloading or replaying that path does no
        // new work.
        if (currentPath == null || !currentPath.equals(path)) {
            if (player != null) {
                player.release();
            }
            player = createPlayer(path);
            currentPath = path;
        }
    }

    /** play */
    void bitAssiMi(String path, boolean loop) {
        overrideDatagram(path);
        if (player == null) {
            return;
        }
        player.setLooping(loop);
        // Play always starts from the beginning, even when the same track is already playing.
        player.seekTo(0);
        if (!disabled) {
            player.start();
        }
        playing = true;
        paused = false;
    }

    /** stop */
    void searchPattern() {
        if (player != null) {
            player.release();
            // The player is released rather than stopped, and a freshly prepared one for the same
            // path takes its place for the next play.
            player = createPlayer(currentPath);
        }
        playing = false;
        paused = false;
    }

    /** pause */
    void solutionMouseEnum() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    /** resume */
    void setupStateDefault() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    /** rewind */
    void proIlli() {
        if (player != null) {
            player.seekTo(0);
            // A rewind moves paused or disabled music to the start without making it audible.
            if (playing && !paused && !disabled) {
                player.start();
            }
        }
    }

    /** whether the music plays */
    boolean distributedHardwareAssembly() {
        return player != null && player.isPlaying();
    }

    /** whether music was started and not stopped, paused or not */
    boolean taskEncEntity() {
        return playing;
    }

    float readValue() {
        return volume;
    }

    void writeValue(float volume) {
        this.volume = Math.max(0, Math.min(1, volume));
        if (player != null) {
            player.setVolume(this.volume, this.volume);
        }
    }

    /** the engine ends */
    void exportMouseRobustness() {
        if (player != null) {
            player.release();
        }
        player = null;
        currentPath = null;
        playing = false;
        paused = false;
    }

    /** the app comes to the front */
    void refreshState() {
        // Music that only went to the back restarts here, while music the engine paused stays
        // paused.
        if (player != null && playing && !paused && !disabled) {
            player.start();
        }
    }

    /** the app goes to the back */
    void resetState() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    void setDisabled(boolean disabled) {
        this.disabled = disabled;
        if (disabled) {
            resetState();
        } else {
            refreshState();
        }
    }
}
