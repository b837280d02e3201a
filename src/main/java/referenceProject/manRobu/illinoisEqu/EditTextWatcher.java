package referenceProject.manRobu.illinoisEqu;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text typed into an edit box goes to the engine; text that the engine set itself does not
 */
class EditTextWatcher implements TextWatcher {
    final AddEditTextTask request;
    final TextInputView view;

    EditTextWatcher(AddEditTextTask request, TextInputView view) {
        this.request = request;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (view.getFlag()) {
            view.setFlag(false);
            return;
        }
        String text = s.toString();
        arrayModem.activity.execute(() -> arrayModem.addSlotMagic(request.viewId, text));
    }
}
