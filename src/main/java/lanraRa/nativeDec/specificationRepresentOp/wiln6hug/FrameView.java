/*
 * Draws a crop frame overlay. The area outside a centred square is filled with a colour parsed
 * from a decoded string, and then a border of one dp is stroked around the square. The square's
 * side is the view width minus twice the inset, and the square is centred vertically, so the inset
 * should be set before the view draws.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import crypto.StringDecoder;

public class FrameView extends View {
    private int borderColor = Color.parseColor(
            StringDecoder.decode((byte) 13, new byte[]{}, new byte[]{})
    );


    /**
     * The three-argument constructor replaces this with one dp converted to pixels.
     */
    private int borderWidth = 1 ;
    private Paint paint;
    private int inset;
    private int verticalOffset;
    private int innerSize;
    /**
     * Every constructor leads to the three-argument one, which creates the paint that onDraw
     * relies on.
     */
    public FrameView(Context context) {
        this(context, null);
    }
    public void setInset(int inset){
        this.inset = inset;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: width 1000 and inset 50 give a side of 900; with height 1500 the vertical
        // offset is (1500 - 900) / 2 = 300.
        innerSize = getWidth() - (inset * 2);
        verticalOffset = (getHeight() - innerSize) / 2;
        //draw colour
        paint.setColor(
            Color.parseColor(StringDecoder.decode((byte)13, new byte[]{}, new byte[]{}))
        );
        paint.setStyle(Paint.Style.FILL);

        // The left and right strips cover the full height, while the top and bottom strips fill
        // only the span between them, so no area is painted twice.
        canvas.drawRect(0,0, inset, getHeight(), paint);
        canvas.drawRect(getWidth() - inset, 0, getWidth(), getHeight(), paint);
        canvas.drawRect(inset, 0, getWidth() -inset , verticalOffset, paint);
        canvas.drawRect(inset, getHeight() - verticalOffset, getWidth() -inset , getHeight(), paint);

        //draw border
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke traces the edges of the clear square left by the four filled strips.
        canvas.drawRect(inset,verticalOffset,getWidth()-inset, getHeight() - verticalOffset, paint);
    }

    public FrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);
    }
}
