/*
 * On click, passes the input field's current text to owner.setTextAsync, then hides the bar unless
 * owner.enabled is true.
 */
package referenceProject.manRobu.illinoisEqu;

import android.view.View;

class SendClickListener implements View.OnClickListener {
   final InputBarController owner;

  SendClickListener(InputBarController owner) {
  super();
      this.owner = owner;
}

  @Override
  public void onClick(View view) {
    owner.setTextAsync(owner.inputField.getText().toString());
    if (!owner.enabled) {
      owner.hide();
    }
  }
}
