/*
 * A text field for the input bar that moves its bar to sit on the keyboard and hides the
 * controller once the keyboard goes away. Each change to its text, including the ones setText
 * makes in updateInput, goes to the controller's showAsync.
 */
package referenceProject.manRobu.illinoisEqu;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * The input bar's text field: it follows the keyboard, and each change of its text goes to the engine
 */
class EditorView extends EditText {
    final InputBarController controller;
    int screenHeight;
    boolean keyboardShown;

    EditorView(breaForwardingInfi activity, InputBarController controller) {
        super(activity);
        this.controller = controller;
        this.screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                EditorView.this.controller.showAsync(s.toString());
            }
        });
    }

    void updateInput(String text, int maxLength, boolean multiline, boolean confirmHold, String buttonText, String hint) {
        // A maxLength of 0 or less installs no filter, so the length is unlimited.
        setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
        setSingleLine(!multiline);
        setHint(hint);
        setText(text);
        // Puts the cursor after the last character of the new text.
        setSelection(getText().length());
        setVisibility(View.VISIBLE);
        requestFocus();
    }

    void hide() {
        setVisibility(View.INVISIBLE);
    }

    /** The bar sits on the keyboard's top edge */
    void onKeyboardShown(int bottom) {
        View bar = (View) getParent();
        // With a keyboard top at 1500 px and a bar 120 px tall, the bar's y becomes 1380.
        bar.setY(bottom - bar.getHeight());
    }

    void onKeyboardHidden() {
        controller.hide();
    }
}
