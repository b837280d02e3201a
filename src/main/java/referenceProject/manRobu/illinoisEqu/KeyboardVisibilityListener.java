package referenceProject.manRobu.illinoisEqu;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Detects the soft keyboard appearing or disappearing from global layout changes and notifies the
 * EditorView only when the state flips, using its keyboardShown flag to suppress repeated calls.
 */
class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EditorView editorView;

    KeyboardVisibilityListener(EditorView textView) {
        this.editorView = textView;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.editorView.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as shown once it hides more than a quarter of the screen height.
        if (this.editorView.getRootView().getHeight() - (rect.bottom - rect.top) > (this.editorView.screenHeight / 4)) {
            if (!this.editorView.keyboardShown) {
                this.editorView.keyboardShown = true;
                // The bottom edge of the visible frame is passed along with the notification.
                this.editorView.onKeyboardShown(rect.bottom);
                return;
            }
            return;
        }
        // The hidden callback fires once, only after a shown state was recorded.
        if (this.editorView.keyboardShown) {
            this.editorView.keyboardShown = false;
            this.editorView.onKeyboardHidden();
        }
    }
}
