/*
 * Mirrors edits in a text view to prDemarshal as backspace and text events. beforeTextChanged
 * snapshots the old text, and afterTextChanged diffs it against the new text. In fullscreen input
 * mode the diff path is skipped; onEditorAction then sends the whole line instead. pendingText is
 * set from outside and decides how many backspaces clear earlier input before that line is sent.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import crypto.StringDecoder;

public class TextChangeWatcher implements TextWatcher, TextView.OnEditorActionListener {
    private static final String EMPTY = "";
    private final prDemarshal owner;
    /**
     * Text as it stood before the current edit; afterTextChanged reads it, so beforeTextChanged
     * must have run first.
     */
    private String previousText;
    private String pendingText;

    public TextChangeWatcher(prDemarshal nativeBridge) {
        this.owner = nativeBridge;
    }

    private boolean isFullscreen() {
        Context context = this.owner.getTextView().getContext();
        // The system service is looked up by the name StringDecoder returns and cast to
        // InputMethodManager to read its fullscreen state.
        return ((InputMethodManager) context.getSystemService(
                StringDecoder.decode(
                        new byte[]{},(byte) -71,
                        new byte[]{}))).isFullscreenMode();
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        int i;
        // In fullscreen mode only onEditorAction forwards text, so this path sends nothing.
        if (this.isFullscreen()) {
            return;
        }
        // Skip the common prefix, erase the rest of the old text, then send the new tail
        int i2 = 0;
        int i3 = 0;
        // Example: old "hello", new "help": the loop stops at index 3, the for loop sends two
        // backspaces for "lo", and "p" is sent as the new tail.
        while (i2 < this.previousText.length() && i3 < editable.length()) {
            if (this.previousText.charAt(i2) != editable.charAt(i3)) {
                break;
            }
            ++i2;
            ++i3;
        }
        for (i = i2; i < this.previousText.length(); ++i) {
            this.owner.sendBackspace();
        }
        // Nothing is sent when the new text is only a prefix of the old, e.g. "abc" to "ab", which
        // yields just one backspace.
        if (editable.length() - i3 > 0) {
            String string = editable.subSequence(i3, editable.length()).toString();
            this.owner.sendText(string);
        }
        this.previousText = editable.toString();
    }

    public void setPendingText(String string) {
        this.pendingText = string;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.previousText = charSequence.toString();
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the owner's own view is handled, and only in fullscreen mode.
        if (this.owner.getTextView() == textView && this.isFullscreen()) {
            // One backspace per character of pendingText removes the earlier input before the full
            // line replaces it.
            if (this.pendingText != null) {
                int remaining = this.pendingText.length();
                while (remaining > 0) {
                    this.owner.sendBackspace();
                    --remaining;
                }
            }
            String text = textView.getText().toString();
            if (text != null) {
                // An empty field becomes a single newline, and other text gets a trailing newline
                // if it lacks one, e.g. "go" is sent as "go\n".
                if (text.compareTo("") == 0) {
                    text = "\n";
                }
                if (text.charAt(text.length() - 1) != '\n') {
                    text = text + "\n";
                }
            }
            this.owner.sendText(text);
        }
        // Action id 6 is EditorInfo.IME_ACTION_DONE, which moves focus through the owner.
        // Returning false leaves default editor-action handling in place.
        if (actionId == 6) {
            this.owner.requestFocus();
        }
        return false;
    }
}
