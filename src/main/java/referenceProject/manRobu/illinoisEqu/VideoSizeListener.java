/*
 * When the MediaPlayer reports a new video size, stores the width and height on the owning
 * VideoPlayerView and fixes its surface holder to that size. The size is read from the player's
 * getters rather than from the callback's own int arguments.
 */
package referenceProject.manRobu.illinoisEqu;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayerView owner;

    VideoSizeListener(VideoPlayerView videoPlayerView) {
        this.owner = videoPlayerView;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        this.owner.videoWidth = mediaPlayer.getVideoWidth();
        this.owner.videoHeight = mediaPlayer.getVideoHeight();
        // The fields are overwritten even with zero, but setFixedSize runs only when both
        // dimensions are non-zero, so a zero size leaves the surface as it was.
        if (this.owner.videoWidth != 0 && this.owner.videoHeight != 0) {
            this.owner.getHolder().setFixedSize(this.owner.videoWidth, this.owner.videoHeight);
        }
    }
}
