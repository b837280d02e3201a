/*
 * Dialog button handler created by ErrorHandler. On click it reports position value 3 for the
 * player's id to the VideoPlayerView's stateListener, if one is set, and ignores the dialog and
 * button arguments.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {

  final ErrorHandler owner;

  RetryClickListener(ErrorHandler owner) {
  super();
      this.owner = owner;
}

@Override
  public void onClick(DialogInterface unused_dialog, int unused_id) {
    if (owner.owner.stateListener != null) {
      owner.owner.stateListener.onPositionChanged(owner.owner.playerId,
          3);
    }
  }

}
