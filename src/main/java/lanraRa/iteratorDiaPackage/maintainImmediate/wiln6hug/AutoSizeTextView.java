/*
 * Draws text shrunk to fit its width. The first onDraw with text measures it as one line, and if
 * it is wider than maxLines times the view width less 10px, it scales the size down by that ratio,
 * with an 11dp floor. The chosen pixel size is kept in originalTextSize, and scaleRatio turns
 * positive once a shrink has happened. After that, every draw just reapplies that size and skips
 * measuring.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.wiln6hug;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import lanraRa.iteratorDiaPackage.common.util.DisplayUtils;
import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

public class AutoSizeTextView extends AppCompatTextView{

    /**
     * Stays -1 until a shrink is computed; any positive value means the size is final and no more
     * measuring happens.
     */
    private float scaleRatio = -1f;
    private TextPaint paint;
    private Float originalTextSize;

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = getPaint();

        originalTextSize = paint.getTextSize();
    }

    // Shrinks the text once so that it fits maxLines lines of the view width, but not below 11dp.
    @Override
    protected void onDraw(Canvas canvas) {

        if (scaleRatio > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
        super.onDraw(canvas);

        if (scaleRatio > 0) {
            return;
        }

        // Only the three-argument constructor fills these, so views built by the other two
        // constructors get them here on their first draw.
        if (paint == null || originalTextSize == null) {
            paint = getPaint();
            originalTextSize = paint.getTextSize();
            if (paint == null) {
                return;
            }
        }
        Logger.logInfo(StringDecoder.decodeByKeyFirst((byte) -58, new byte[]{}, new byte[]{}), StringDecoder.decodeByKeyMiddle(new byte[]{}, (byte) -58, new byte[]{}) + getText() + StringDecoder.decodeByKeyLast(new byte[]{}, new byte[]{}, (byte) -58) + getTextSize() + StringDecoder.decodeByKeyMiddle(new byte[]{}, (byte) -58, new byte[]{}) + toString());
        if (!TextUtils.isEmpty(getText())) {
            final float textWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), paint);
            // A -1 result is treated as one line, so the limit becomes a single view width.
            int maxLines = getMaxLines() == -1 ? 1 : getMaxLines();
            Logger.logInfo(StringDecoder.decodeByKeyFirst((byte) -58, new byte[]{}, new byte[]{}), StringDecoder.decodeByKeyMiddle(new byte[]{}, (byte) -58, new byte[]{}) + textWidth + StringDecoder.decodeByKeyLast(new byte[]{}, new byte[]{}, (byte) -58) + maxLines + StringDecoder.decodeByKeyMiddle(new byte[]{}, (byte) -58, new byte[]{}) + getWidth());
            if (textWidth > (getWidth() - 10) * maxLines) {
                // The ratio uses the full width, not width less 10. Example: width 200, maxLines 2
                // and textWidth 500; 500 exceeds 190*2=380, so the ratio is 400/500=0.8 and a 40px
                // size becomes 32px.
                scaleRatio = maxLines * getWidth() / textWidth;
                originalTextSize = originalTextSize * scaleRatio;
                if (originalTextSize < DisplayUtils.dpToPx(getContext(), 11)) {
                    originalTextSize = (float) DisplayUtils.dpToPx(getContext(), 11);
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
    }
}
