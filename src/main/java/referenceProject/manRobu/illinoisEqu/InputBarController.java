/*
 * Builds and drives a text-entry bar over the main view: an EditorView on the left and a send
 * button inside a container aligned to the right edge. The constructor stores the instance in the
 * static INSTANCE so that static entry points can reach it, then builds the layout. updateInput
 * configures the field, sizes or hides the button depending on whether the stored text is empty,
 * marks the GL view as taking text input and shows the keyboard. hide reverses this: it hides the
 * field and container, hides the keyboard, submits the field's text through the activity's
 * executor and returns focus to the GL view.
 */
package referenceProject.manRobu.illinoisEqu;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import crypto.StringDecoder;

public class InputBarController
{
    /**
     * Set by the most recent constructor call; runHookTask and showInputOnUi do nothing while it
     * is null.
     */
    static InputBarController INSTANCE = null;

    native static void slotPostfixCl(String value);
    native static void raAu(String value);
    native static void buProcEnca(String value);

    /**
     * These ids only relate the field and the container inside the bar's inner RelativeLayout: the
     * field sits left of CONTAINER_ID, and the container aligns to INPUT_ID's top and bottom.
     */
    private int INPUT_ID = 1;
    private int CONTAINER_ID = 2;
    private Button sendButton = null;
    EditorView inputField = null;
    boolean enabled = true;
    /**
     * Button label stored through setText; when it is null or empty, updateInput hides the
     * button's container.
     */
    private String text = null;
    private breaForwardingInfi activity;
    private RelativeLayout container = null;
    /**
     * Kept so that updateInput can change the button's margins after the layout is built.
     */
    private RelativeLayout.LayoutParams buttonParams;

    public InputBarController(breaForwardingInfi activity, RelativeLayout mainView)
    {
        INSTANCE = this;
        this.activity = activity;
        buildLayout(activity, mainView);
    }

    final void updateInput(String text, int maxLength, boolean multiline, boolean secret, String buttonText, String hint)
    {
        this.enabled = secret;
        // Runs first so that the padding read next reflects the field's new settings.
        inputField.updateInput(text, maxLength, multiline, secret, buttonText, hint);
        int padding = inputField.getPaddingBottom();
        int regPadding = inputField.getPaddingTop();
        // Keeps the field's bottom padding and uses its top padding for the left, top and right
        // sides.
        inputField.setPadding(regPadding, regPadding, regPadding, padding);
        sendButton.setText(this.text);
        // With no label, the button collapses to zero padding and margins and its container is
        // made invisible, so only the field shows.
        if (TextUtils.isEmpty(this.text))
        {
            sendButton.setPadding(0, 0, 0, 0);
            buttonParams.setMargins(0, 0, 0, 0);
            container.setVisibility(View.INVISIBLE);
        }
        else
        {
            // For example, a field bottom padding of 20 gives the button 10 above and below, a top
            // margin of 10 and a right margin of 2, with the field's top padding on its left and
            // right.
            padding = inputField.getPaddingBottom() / 2;
            sendButton.setPadding(regPadding, padding, regPadding, padding);
            buttonParams.setMargins(0, padding, 2, 0);
            container.setVisibility(View.VISIBLE);
        }
        // Marks the GL view as receiving text input before the keyboard is requested.
        activity.getGlView().setTextInputActive(true);
        showKeyboard();
    }

    private void createInputField(breaForwardingInfi activity, RelativeLayout mainView)
    {
        inputField = new EditorView(activity, this);
        inputField.setVisibility(View.INVISIBLE);
        inputField.setBackgroundColor(Color.WHITE);
        inputField.setId(INPUT_ID);
        RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The field starts invisible, and LEFT_OF CONTAINER_ID stops its MATCH_PARENT width at the
        // button container's left edge.
        inputParams.addRule(RelativeLayout.LEFT_OF, CONTAINER_ID);
        mainView.addView(inputField, inputParams);
    }

    private static void runHookTask()
    {
        if (InputBarController.INSTANCE != null)
        {
            InputBarController.INSTANCE.activity.runOnUiThread(new HookTask());
        }
    }

    private void showKeyboard()
    {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(StringDecoder.decode(new byte[] {}, (byte)-48, new byte[] {}));
        // SHOW_IMPLICIT asks for the keyboard for the field without forcing it.
        imm.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Moves focus back to the GL view and clears its text-input flag, then hands the text to the
     * activity's executor in a SubmitTextRunnable.
     */
    private void submitText(String text)
    {
        activity.getGlView().requestFocus();
        activity.getGlView().setTextInputActive(false);
        activity.execute(new SubmitTextRunnable(this, text));
    }

    /**
     * The field and button go into a new inner RelativeLayout, which is added to mainView at full
     * width, so the two ids are resolved within that inner layout.
     */
    private void buildLayout(breaForwardingInfi activity, RelativeLayout mainView)
    {
        RelativeLayout.LayoutParams mainParams;
        RelativeLayout layout = new RelativeLayout(activity);
        this.createInputField(activity, layout);
        this.createSendButton(activity, layout);
        mainParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        mainView.addView(layout, mainParams);
    }

    private void createSendButton(breaForwardingInfi activity, RelativeLayout mainView)
    {
        sendButton = new Button(activity);
        buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        sendButton.setTextColor(Color.WHITE);
        sendButton.setBackground(createButtonBackground());
        // The container is created from DeviceHelper's activity rather than the activity argument,
        // is white and starts invisible; it sits at the right edge and spans the field's height
        // through ALIGN_TOP and ALIGN_BOTTOM on INPUT_ID.
        container = new RelativeLayout(DeviceHelper.getActivity());
        container.setVisibility(View.INVISIBLE);
        container.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        containerParams.addRule(RelativeLayout.ALIGN_BOTTOM, INPUT_ID);
        containerParams.addRule(RelativeLayout.ALIGN_TOP, INPUT_ID);
        container.addView(sendButton, buttonParams);
        container.setId(CONTAINER_ID);
        mainView.addView(container, containerParams);
        sendButton.setOnClickListener(new SendClickListener(this));
    }

    /**
     * Fill colours for the button's normal and pressed states, parsed once when the class loads.
     */
    private static final int BUTTON_COLOR = Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)-48));
    private static final int BUTTON_PRESSED_COLOR = Color.parseColor(StringDecoder.decode((byte)-48, new byte[] {}, new byte[] {}));

    /**
     * Hides the keyboard for the field's window, then submits whatever text the field currently
     * holds.
     */
    private void hideKeyboardAndSubmit()
    {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(StringDecoder.decode(new byte[] {}, (byte)-48, new byte[] {}));
        imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        this.submitText(inputField.getText().toString());
    }

    private Drawable createButtonBackground()
    {
        ShapeDrawable normalDrawable;
        // The eight radii give every corner a radius of 7 pixels on both axes; the normal and
        // pressed drawables share this shape.
        RoundRectShape shape = new RoundRectShape(new float[]{7, 7, 7, 7, 7, 7, 7, 7}, null, null);
        normalDrawable = new ShapeDrawable();
        normalDrawable.setShape(shape);
        Paint normalPaint = normalDrawable.getPaint();
        normalPaint.setStyle(Paint.Style.FILL);
        normalDrawable.getPaint().setColor(BUTTON_COLOR);
        ShapeDrawable pressedDrawable = new ShapeDrawable();
        pressedDrawable.setShape(shape);
        Paint pressedPaint = pressedDrawable.getPaint();
        pressedPaint.setStyle(Paint.Style.FILL);
        pressedDrawable.getPaint().setColor(BUTTON_PRESSED_COLOR);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The pressed state is added first because StateListDrawable uses the first matching
        // entry, and the empty state set matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[] {}, normalDrawable);
        return stateListDrawable;
    }

    /**
     * Static entry point that posts a ShowRunnable carrying every argument to the UI thread, so it
     * can be called from any thread; it does nothing when no instance exists.
     */
    private static void showInputOnUi(String text, int maxLength, boolean multiline, boolean secret, String buttonText, String hint)
    {
        if (InputBarController.INSTANCE != null)
        {
            InputBarController.INSTANCE.activity.runOnUiThread(new ShowRunnable(text, maxLength, multiline, secret, buttonText, hint));
        }
    }

    public static void hideInput()
    {
        InputBarController.INSTANCE.hide();
    }

    /**
     * setTextAsync and showAsync hand the text to the activity's executor instead of applying it
     * at once.
     */
    final void setTextAsync(String text)
    {
        this.activity.execute(new ShowTextTask(this, text));
    }

    public String getText()
    {
        return text;
    }

    public void showAsync(String text)
    {
        this.activity.execute(new ShowInputRunnable(this, text));
    }

    public void setText(String text)
    {
        this.text = text;
    }

    /**
     * Acts only while INSTANCE's field is visible, so calling it again after hiding does nothing;
     * the visible path also submits the field's text.
     */
    public void hide()
    {
        if (INSTANCE != null && INSTANCE.inputField != null)
        {
            if (INSTANCE.inputField.getVisibility() == View.VISIBLE)
            {
                this.inputField.hide();
                container.setVisibility(View.INVISIBLE);
                hideKeyboardAndSubmit();
                this.activity.getGlView().requestFocus();
                this.activity.getGlView().setTextInputActive(false);
            }
        }
    }

    public EditorView getInputField()
    {
        return inputField;
    }
}
