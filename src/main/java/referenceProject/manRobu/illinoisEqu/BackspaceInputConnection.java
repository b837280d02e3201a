/*
 * Wraps an InputConnection so that key events act directly on a TextInputView. A delete key press
 * removes the view's last character, and a released digit key replaces the current selection with
 * that digit and moves the caret just past it. In both cases, and for every other key, the event
 * is then still passed on to the wrapped connection.
 */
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
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.editorView.deleteLastChar();
        } else if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
            // Digit key released: insert the digit in place of the current selection.
            try {
                // The start is saved before setText, because it is the caret position to restore,
                // plus one for the inserted digit.
                int selectionStart = this.editorView.getSelectionStart();
                // New text is the part before the selection, the digit, then the part after the
                // selection; e.g. "12345" with selection 1..3 and key 7 gives "1745" and the caret
                // at 2.
                this.editorView.setText(this.editorView.getText().toString().substring(0, this.editorView.getSelectionStart()) + String.valueOf(event.getKeyCode() - KeyEvent.KEYCODE_0) + this.editorView.getText().toString().substring(this.editorView.getSelectionEnd(), this.editorView.getText().length()));
                selectionStart++;
                setSelection(selectionStart, selectionStart);
            } catch (Exception e) {
            }
        }
        // The event is forwarded even after the view was edited above, so the wrapped connection
        // also receives it.
        return super.sendKeyEvent(event);
    }
}
