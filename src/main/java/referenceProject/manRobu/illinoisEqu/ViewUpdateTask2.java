/*
 * Looks up the TextInputView that AddEditTextTask registered under viewId in arrayModem.views and
 * sets its margins. If no field has that id, run does nothing.
 */
package referenceProject.manRobu.illinoisEqu;

class ViewUpdateTask2 implements Runnable {
  final int viewId;
  final int left;
  final int top;
  final int right;
  final int bottom;

  ViewUpdateTask2(int viewId, int left, int top, int right, int bottom) {
    this.viewId = viewId;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public void run() {
    TextInputView editTextField = arrayModem.views.get(viewId);
    if (editTextField != null) {
      editTextField.setMargins(left, top, right, bottom);
    }
  }
}
