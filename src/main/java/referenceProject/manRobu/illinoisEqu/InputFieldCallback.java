package referenceProject.manRobu.illinoisEqu;

import android.view.View;

/**
 * An edit box gets focus (editing began) or loses it (editing ended, with how it ended)
 */
class InputFieldCallback implements View.OnFocusChangeListener {
    final AddEditTextTask request;
    final TextInputView view;

    InputFieldCallback(AddEditTextTask request, TextInputView view) {
        this.request = request;
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            view.mode = 0;
            arrayModem.activity.execute(() -> arrayModem.defineRank(request.viewId));
        } else {
            arrayModem.activity.execute(new AddSuspTagTask(this, view.getText().toString()));
        }
    }
}
