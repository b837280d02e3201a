package referenceProject.manRobu.illinoisEqu;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class BackspaceInputConnection extends InputConnectionWrapper {
    final TextInputView editorView;

    public BackspaceInputConnection(TextInputView textView, InputConnection targetIc, boolean mutable) {
        super(targetIc, mutable);
        this.editorView = textView;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == 67 && event.getAction() == 0) {
            this.editorView.deleteLastChar();
        } else if (event.getAction() == 1 && event.getKeyCode() >= 7 && event.getKeyCode() <= 16) {
            // Digit key released: insert the digit in place of the current selection.
            try {
                int selectionStart = this.editorView.getSelectionStart();
                this.editorView.setText(this.editorView.getText().toString().substring(0, this.editorView.getSelectionStart()) + String.valueOf(event.getKeyCode() - 7) + this.editorView.getText().toString().substring(this.editorView.getSelectionEnd(), this.editorView.getText().length()));
                selectionStart++;
                setSelection(selectionStart, selectionStart);
            } catch (Exception e) {
            }
        }
        return super.sendKeyEvent(event);
    }
}
