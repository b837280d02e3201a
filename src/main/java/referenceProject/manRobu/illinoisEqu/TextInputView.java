/*
 * EditText configured by small integer codes: each setter maps a code to input-type flags, gravity
 * bits, padding, IME options or layout params. The input type is always the OR of two parts,
 * inputTypeFlags and passwordInputType, so each setter reapplies setInputType with the other
 * part's last value. Its InputConnection is a BackspaceInputConnection wrapper, retargeted each
 * time the system creates a connection. The back key hands focus to the host activity's GL view.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

public class TextInputView extends EditText {
    public static final int LEVEL_1_PUBLIC = 1;
    public static final int LEVEL_0_PUBLIC = 0;
    private static final int LEVEL_0 = 0;
    private static final int LEVEL_1 = 1;
    public static final int LEVEL_3 = 3;
    private static final int LEVEL_0_ALT = 0;
    private static final int LEVEL_1_ALT = 1;
    private static final int LEVEL_2_ALT = 2;
    private int maxLength;
    /**
     * One half of the input type, written only by setInputTypeFlags; it stays 0 until that is
     * called.
     */
    private int inputTypeFlags;
    /**
     * Other half of the input type, chosen by setInputMode; setMultiLine toggles its multi-line
     * bit.
     */
    private int passwordInputType;
    /**
     * Read by setPaddingMode, and so by setInputMode, through arrayModem.dpToPx; set it with
     * setScale before calling those.
     */
    private float mScale;
    private final int alignMode0 = 0;
    private final int alignMode1 = 1;
    private final int alignMode2 = 2;
    private final int alignMode3 = 3;
    private final int alignMode4 = 4;
    private final int alignMode5 = 5;
    private final int alignMode6 = 6;
    private final int imeMode0 = 0;
    private final int imeMode1 = 1;
    private final int imeMode2 = 2;
    private final int imeMode3 = 3;
    private final int imeMode4 = 4;
    private final int imeMode5 = 5;
    private final int stateMode0 = 0;
    private final int stateMode1 = 1;
    private final int stateMode2 = 2;
    private final int stateMode3 = 3;
    private final int stateMode4 = 4;
    private final int stateMode5 = 5;

    int mode;
    private BackspaceInputConnection inputConnectionWrapper;
    private static final int LEVEL_2 = 2;
    private Boolean flag = false;

    public TextInputView(Context context) {
        super(context);
        // The wrapper is built once without a target; onCreateInputConnection supplies the real
        // connection later.
        this.inputConnectionWrapper = new BackspaceInputConnection(this, null, true);
        this.mode = 0;
    }

    public float getScale() {
        return this.mScale;
    }

    public void setScale(float f) {
        this.mScale = f;
    }

    public void setInputTypeFlags(int i) {
        // Codes outside 0 to 5 leave inputTypeFlags unchanged but still reapply the combined input
        // type. Code 0 also switches to the default typeface and masks the text with a password
        // transformation.
        switch (i) {
            case LEVEL_0:
                this.inputTypeFlags = 129;
                setTypeface(Typeface.DEFAULT);
                setTransformationMethod(new PasswordTransformationMethod());
                break;
            case LEVEL_1:
                this.inputTypeFlags = 524288;
                break;
            case LEVEL_2:
                this.inputTypeFlags = 8192;
                break;
            case LEVEL_3:
                this.inputTypeFlags = 16384;
                break;
            case 4:
                this.inputTypeFlags = 4096;
                break;
            case 5:
                this.inputTypeFlags = LEVEL_1;
                break;
        }
        // Example: after setInputMode(4) sets 17, code 3 yields 16384 | 17 = 16401.
        setInputType(this.inputTypeFlags | this.passwordInputType);
    }

    public void setMaxLength(int i) {
        this.maxLength = i;
        // Replaces every existing input filter with this single length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
    }

    public void setGravityMode(int i) {
        int gravity = getGravity();
        // The masks clear the horizontal gravity bits and set LEFT (3), CENTER_HORIZONTAL (1) or
        // RIGHT (5). For example, TOP|RIGHT (53) with code 0 gives 53 & ~5 | 3 = 51, TOP|LEFT.
        // Unknown codes fall back to LEFT.
        switch (i) {
            case LEVEL_0:
                setGravity(gravity & -6 | 3);
                break;
            case LEVEL_1:
                setGravity(gravity & -8 | 1);
                break;
            case LEVEL_2:
                setGravity(gravity & -4 | 5);
                break;
            default:
                setGravity(gravity & -6 | 3);
                break;
        }
    }

    public void setPaddingMode(int i) {
        int gravity = getGravity();
        // Padding unit derived from mScale; the top and bottom offsets are fractions of it.
        int dpToPx = arrayModem.dpToPx(this.mScale);
        // The masks clear the vertical gravity bits and set TOP (48), CENTER_VERTICAL (16) or
        // BOTTOM (80). Example: BOTTOM (80) with code 0 gives 80 & ~80 | 48 = 48. Code 2 changes
        // gravity only and keeps the current padding.
        switch (i) {
            case LEVEL_0:
                setPadding(dpToPx, dpToPx * 3 / 4, 0, 0);
                setGravity(gravity & -81 | 48);
                break;
            case LEVEL_1:
                setPadding(dpToPx, 0, 0, dpToPx / 2);
                setGravity(gravity & -113 | 16);
                break;
            case LEVEL_2:
                setGravity(gravity & -49 | 80);
                break;
            default:
                setPadding(dpToPx, 0, 0, dpToPx / 2);
                setGravity(gravity & -113 | 16);
                break;
        }
    }

    public void setInputMode(int level) {
        // Alignment is reset to left and vertical centre first; code 0 then overrides the padding
        // with the top-aligned variant. Codes outside 0 to 6 keep the previous passwordInputType.
        setGravityMode(0);
        setPaddingMode(1);
        switch (level) {
            case 0:
                setPaddingMode(0);
                this.passwordInputType = 131073;
                break;
            case LEVEL_1:
                this.passwordInputType = 33;
                break;
            case LEVEL_2:
                this.passwordInputType = 4098;
                break;
            case LEVEL_3:
                this.passwordInputType = 3;
                break;
            case 4:
                this.passwordInputType = 17;
                break;
            case 5:
                this.passwordInputType = 12290;
                break;
            case 6:
                this.passwordInputType = 1;
                break;
        }
        setInputType(this.passwordInputType | this.inputTypeFlags);
    }

    public void setMultiLine(boolean z) {
        if (z) {
            // 131072 is InputType.TYPE_TEXT_FLAG_MULTI_LINE; only that bit changes, and the rest
            // of passwordInputType is kept.
            this.passwordInputType |= 131072;
        } else {
            this.passwordInputType &= ~131072;
        }
        setInputType(this.passwordInputType | this.inputTypeFlags);
    }

    public void setMargins(int leftMargin, int topMargin, int width, int height) {
        // The WRAP_CONTENT defaults are overwritten by the explicit width and height. Gravity 51
        // is TOP|LEFT, so both margins are measured from the top-left corner of the parent
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = 51;
        setLayoutParams(layoutParams);
    }

    public Boolean getFlag() {
        return this.flag;
    }

    public void setFlag(Boolean bool) {
        this.flag = bool;
    }

    public void deleteLastChar() {
        // Example: "abc" gives i = 2, so the text becomes "ab" with the cursor at the end. A
        // single character keeps i at 0 and leaves the field empty, and an empty field is left as
        // is.
        int i = LEVEL_0;
        String charSequence = getText().toString();
        if (charSequence.length() > 0) {
            if (charSequence.length() > LEVEL_1) {
                i = length() - 1;
            }
            String substring = charSequence.substring(LEVEL_0, i);
            setText(substring);
            setSelection(substring.length());
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each new connection the system creates replaces the wrapper's target, so the same
        // wrapper object is always returned.
        this.inputConnectionWrapper.setTarget(super.onCreateInputConnection(outAttrs));
        return this.inputConnectionWrapper;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the key, so the default back handling doesn't run. The cast
            // requires the view's context to be a breaForwardingInfi.
            case 4: {
                // Back key hands focus back to the GL view
                ((breaForwardingInfi) this.getContext()).getGlView().requestFocus();
                return true;
            }
            default: {
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    public void setImeActionMode(int level) {
        // Every option carries IME_FLAG_NO_EXTRACT_UI, which asks the input method not to show its
        // fullscreen extract UI. Codes outside 0 to 5 fall back to IME_ACTION_NONE.
        switch (level) {
            case LEVEL_0:
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NONE);
                break;
            case LEVEL_1:
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
                break;
            case LEVEL_2:
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND);
                break;
            case LEVEL_3:
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
                break;
            case 4:
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_GO);
                break;
            case 5:
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);
                break;
            default:
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NONE);
                break;
        }
    }
}
