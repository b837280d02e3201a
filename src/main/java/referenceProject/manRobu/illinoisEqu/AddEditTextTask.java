/*
 * Builds a hidden single-line TextInputView with a transparent background and white text, and
 * places it in arrayModem.parentView at the given pixel margins and size, anchored top-left. It
 * then attaches text, focus, key and editor-action listeners, each given this task and the field,
 * and registers the field in arrayModem.views under viewId, where ViewUpdateTask2 later finds it.
 * Because it creates and adds views, run must execute on the thread that owns parentView.
 */
package referenceProject.manRobu.illinoisEqu;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

class AddEditTextTask implements Runnable {

  final float padding;
  final int left;
  final int top;
  final int width;
  final int height;
  final int viewId;

  AddEditTextTask(float padding, int left, int top, int width, int height, int viewId) {
    this.padding = padding;
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
    this.viewId = viewId;
  }

  @Override
  public void run() {

    TextInputView editTextField = new TextInputView(arrayModem.activity);
    editTextField.setFocusable(true);
    editTextField.setFocusableInTouchMode(true);
    editTextField.setInputTypeFlags(5);
    editTextField.setInputMode(6);
    editTextField.setImeActionMode(0);
    editTextField.setHintTextColor(Color.GRAY);
    editTextField.setVisibility(View.GONE); // Start out hidden.
    editTextField.setBackgroundColor(Color.TRANSPARENT);
    editTextField.setTextColor(Color.WHITE);
    editTextField.setSingleLine();
    editTextField.setScale(padding);
    // padding has two uses: it goes raw to setScale, and after conversion by arrayModem.dpToPx it
    // becomes the left inner padding, while the other sides stay 0.
    editTextField.setPadding(arrayModem.dpToPx(padding), 0, 0, 0);

    // The WRAP_CONTENT sizes are overwritten just below, so the explicit width and height decide
    // the size.
    FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
    rlp.leftMargin = left;
    rlp.topMargin = top;
    rlp.width = width;
    rlp.height = height;
    rlp.gravity = Gravity.TOP | Gravity.LEFT;
    arrayModem.parentView.addView(editTextField, rlp);
    editTextField.setTag(false);

    editTextField.addTextChangedListener(new EditTextWatcher(this, editTextField));
    editTextField.setOnFocusChangeListener(new InputFieldCallback(this, editTextField));
    editTextField.setOnKeyListener(new EditTextKeyListener(this, editTextField));
    editTextField.setOnEditorActionListener(new EditorActionListener(this, editTextField));
    arrayModem.views.put(viewId, editTextField);
  }
}
