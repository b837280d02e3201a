/*
 * Closes the soft keyboard of the edit box this listener belongs to when Enter is released.
 */
package referenceProject.manRobu.illinoisEqu;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter closes the edit box's keyboard
 */
class EditTextKeyListener implements View.OnKeyListener {
    final AddEditTextTask request;
    final TextInputView view;

    EditTextKeyListener(AddEditTextTask request, TextInputView view) {
        this.request = request;
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of Enter is handled and consumed; its press and every other key return
        // false, so the view handles them as usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            arrayModem.hideSoftInputForView(request.viewId);
            return true;
        }
        return false;
    }
}
