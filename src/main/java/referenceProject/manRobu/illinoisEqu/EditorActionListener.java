/*
 * Reacts to IME editor actions on a TextInputView: each handled action sets the view's mode and
 * hides the soft keyboard for the request's view id.
 */
package referenceProject.manRobu.illinoisEqu;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final TextInputView view;
    final AddEditTextTask request;

    EditorActionListener(AddEditTextTask request, TextInputView view) {
        this.request = request;
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 5 is EditorInfo.IME_ACTION_NEXT; it sets mode 1 and returns true, consuming the action.
        if (actionId == 5) {
            this.view.mode = 1;
            arrayModem.hideSoftInputForView(this.request.viewId);
            return true;
        }
        // Done (6), Send (4), Search (3) and Go (2) set mode 3 but return false so default
        // handling still runs; other actions change nothing.
        if (actionId != 6 && actionId != 4 && actionId != 3 && actionId != 2) {
            return false;
        }
        this.view.mode = 3;
        arrayModem.hideSoftInputForView(this.request.viewId);
        return false;
    }
}
