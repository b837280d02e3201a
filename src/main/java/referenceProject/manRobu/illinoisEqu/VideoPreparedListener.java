/*
 * Reacts to the MediaPlayer finishing preparation by recording the prepared state and video size
 * on the owning VideoPlayerView, then driving it in order: the user listener is told first, any
 * pending seek is applied, the layout is refreshed once a non-zero size is known, and playback
 * starts if it was requested.
 */
package referenceProject.manRobu.illinoisEqu;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayerView videoView;

    VideoPreparedListener(VideoPlayerView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public void onPrepared(MediaPlayer mp) {
        // state 2: prepared
        this.videoView.currentState = 2;
        if (this.videoView.userPreparedListener != null) {
            this.videoView.userPreparedListener.onPrepared(this.videoView.mediaPlayer);
        }
        this.videoView.videoWidth = mp.getVideoWidth();
        this.videoView.videoHeight = mp.getVideoHeight();
        if (this.videoView.seekWhenReady != 0) {
            this.videoView.seekTo(this.videoView.seekWhenReady);
        }
        if (this.videoView.videoWidth != 0 && this.videoView.videoHeight != 0) {
            this.videoView.updateLayout();
        }
        if (this.videoView.targetState == 3) {
            this.videoView.start();
        }
    }
}
