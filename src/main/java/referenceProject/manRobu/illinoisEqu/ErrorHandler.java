/*
 * Handles MediaPlayer errors for a VideoPlayerView. It logs both codes, sets the view's current
 * and target states to -1, and stops there if the user's error listener returns true. Otherwise,
 * while the view is attached to a window, it resolves the title, message and button resources by
 * name at runtime and shows a non-cancelable dialog whose button runs RetryClickListener. Every
 * path returns true, so MediaPlayer treats the error as handled and does not call its completion
 * listener.
 */
package referenceProject.manRobu.illinoisEqu;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.media.MediaPlayer;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ErrorHandler  implements MediaPlayer.OnErrorListener {
   final VideoPlayerView owner;

  ErrorHandler(VideoPlayerView owner) {
  this.owner = owner;
}

@Override
  public boolean onError(MediaPlayer unused, int framework_err, int impl_err) {
   Logger.logWarn(owner.TAG, StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68) + framework_err + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68) + impl_err);
    // Both states are set to -1 before any listener runs, so a user listener already sees the view
    // in that state.
    owner.currentState = -1;
    owner.targetState = -1;

    // Try to notify the error listener.
    if ((owner.userErrorListener != null) &&
        (owner.userErrorListener.onError(owner.mediaPlayer, framework_err, impl_err))) {
      return true;
    }

    // Otherwise show an error dialog while the view is attached to a window.
    if (owner.getWindowToken() != null) {
      // getIdentifier returns 0 for a name it cannot find, and getString(0) then throws
      // Resources.NotFoundException.
      int framework_err_id;
      Resources r = owner.context.getResources();
      // The progressive-playback error uses a different message resource name from all other
      // errors.
      if (framework_err == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
        framework_err_id = r.getIdentifier(StringDecoder.decodeStringByteFirst((byte) -68, new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68));
      } else {
        framework_err_id = r.getIdentifier(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68));
      }
      int error_button = r.getIdentifier(StringDecoder.decodeStringByteMid(new byte[]{}, (byte) -68, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68));
      int title_id= r.getIdentifier(StringDecoder.decodeStringByteFirst((byte) -68, new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -68));
        new AlertDialog.Builder(owner.context)
            .setTitle(r.getString(title_id))
            .setMessage(framework_err_id)
            .setPositiveButton(r.getString(error_button),
                new RetryClickListener(this)).setCancelable(false)
            .show();
    }

    return true;
  }
}
