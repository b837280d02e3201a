/*
 * A FrameLayout whose measured width and height are held to at most maxWidth and maxHeight pixels,
 * read from the MaxSizeFrameLayout styleable attributes. onMeasure lowers the size in each
 * incoming measure spec that exceeds its cap, keeping the parent's mode, and then lets FrameLayout
 * measure with the adjusted specs.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.wiln6hug;

import lanraRa.iteratorDiaPackage.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MaxSizeFrameLayout extends FrameLayout {
    /**
     * Zero, the default, means no cap. Only the two-argument constructor, the one layout inflation
     * uses, reads these attributes, so the other constructors leave both at zero.
     */
    private int maxWidth;
    private int maxHeight;

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxSizeFrameLayout);
        maxWidth = typedArray.getDimensionPixelOffset(R.styleable.MaxSizeFrameLayout_maxWidth, 0);
        maxHeight = typedArray.getDimensionPixelOffset(R.styleable.MaxSizeFrameLayout_maxHeight, 0);
        // Recycling hands the TypedArray back for reuse, so it must come after both reads.
        typedArray.recycle();
    }

    // Caps the measured size at maxWidth / maxHeight when those are positive.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthSpecSize > maxWidth && maxWidth > 0) {
            widthSpecSize = maxWidth;
            // Example: an AT_MOST spec of 1080 with maxWidth 600 becomes AT_MOST 600, so this
            // layout and its children are at most 600 wide; an EXACTLY spec becomes exactly 600.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSpecSize, widthSpecMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        if (heightSpecSize > maxHeight && maxHeight > 0) {
            heightSpecSize = maxHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
