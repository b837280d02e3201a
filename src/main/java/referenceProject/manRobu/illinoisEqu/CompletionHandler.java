package referenceProject.manRobu.illinoisEqu;

import android.media.MediaPlayer;

/**
 * A video played to its end: the engine hears event 3 (completed)
 */
class CompletionHandler implements MediaPlayer.OnCompletionListener {
    final VideoPlayerView owner;

    CompletionHandler(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.currentState = 5;
        owner.targetState = 5;
        if (owner.stateListener != null) {
            owner.stateListener.onPositionChanged(owner.playerId, 3);
        }
    }
}
