/*
 * Forwards MediaPlayer buffering progress to the owning VideoPlayerView by storing each reported
 * percent in its bufferPercent field.
 */
package referenceProject.manRobu.illinoisEqu;

import android.media.MediaPlayer;

class BufferingHandler implements MediaPlayer.OnBufferingUpdateListener {
   final VideoPlayerView owner;

  BufferingHandler(VideoPlayerView owner) {
  this.owner = owner;
}
  // Android calls this listener when buffering occurs.
  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    owner.bufferPercent = percent;
  }
}
