/*
 * Ties a VideoPlayerView's media player to the life of its surface: creation stores the holder and
 * opens the video, destruction clears the holder and releases the player, and a size change can
 * resume playback.
 */
package referenceProject.manRobu.illinoisEqu;

import android.view.SurfaceHolder;

class VideoSurfaceCallback implements SurfaceHolder.Callback {
    final VideoPlayerView player;

    VideoSurfaceCallback(VideoPlayerView player) {
        this.player = player;
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // target state 3 means playback was requested
        boolean isValidState = this.player.targetState == 3;
        // Playback starts here only when the new surface size equals the video size recorded on
        // prepare; for a 640x360 video, a 640x480 surface does nothing.
        boolean isSizeSet = this.player.videoWidth == width && this.player.videoHeight == height;
        if (this.player.mediaPlayer != null && isValidState && isSizeSet) {
            if (this.player.seekWhenReady != 0) {
                this.player.seekTo(this.player.seekWhenReady);
            }
            this.player.start();
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder holder) {
        this.player.surfaceHolder = holder;
        this.player.openVideo();
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.player.surfaceHolder = null;
        this.player.releaseMediaPlayer(true);
    }
}
