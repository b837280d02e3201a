package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Provides text-to-bitmap rendering using Android's Canvas/TextPaint APIs.
 * The rendered RGBA data is delivered to native code via {@link #comboCandidate}.
 */
public final class TextBitmapRenderer
{
    private static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)-67);

    // Alignment values: horizontal in the low nibble, vertical in the next nibble.
    private static final int ALIGN_START = 1;
    private static final int ALIGN_END = 2;
    private static final int ALIGN_CENTER = 3;
    private static final int VERTICAL_CENTER = 3;

    // Overflow modes.
    // MODE_WRAP lays the text out at its natural width unless wrapping is requested.
    // MODE_SHRINK reduces the text size step by step until the text fits
    // within the given width/height constraints.
    private static final int MODE_WRAP = 1;
    private static final int MODE_SHRINK = 2;

    /**
     * Render styled text to an ARGB_8888 bitmap and deliver it to native code.
     * The alignment holds the horizontal alignment in its low nibble and the
     * vertical alignment in the next one; a width or height of 0 or less is measured.
     *
     * @return false if there is no text or the bitmap would be empty
     */
    public static boolean drawText(
        byte[] textBytes,
        String fontName,
        int fontSize,
        int fillRed, int fillGreen, int fillBlue, int fillAlpha,
        int alignment, int width, int height,
        boolean reservedToggle, float reservedFirst, float reservedSecond, float reservedThird,
        float reservedFourth,
        boolean stroke,
        int strokeRed, int strokeGreen, int strokeBlue, int strokeAlpha, float strokeSize,
        boolean wrap, int overflow)
    {
        if (textBytes == null || textBytes.length == 0)
        {
            return false;
        }

        String text = new String(textBytes);
        Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;

        // Determine text alignment
        int alignMode = alignment & 0xf;
        switch (alignMode)
        {
            case ALIGN_END:
                layoutAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case ALIGN_CENTER:
                layoutAlignment = Layout.Alignment.ALIGN_CENTER;
                break;
        }

        // Create paint with font settings
        final TextPaint paint = createPaint(fontName, fontSize);

        // Configure outline/stroke style
        if (stroke)
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeSize);
        }

        int bitmapWidth = width > 0 ? width : (int)Math.ceil(Layout.getDesiredWidth(text, paint));
        int textWidth;

        final StaticLayout layout;

        // Handle overflow mode
        if (overflow == MODE_WRAP && !wrap)
        {
            textWidth = (int)Math.ceil(Layout.getDesiredWidth(text, paint));
            layout = new StaticLayout(text, paint, textWidth, layoutAlignment, 1, 0, false);
        }
        else if (overflow == MODE_SHRINK)
        {
            fitTextSize(text, width, height, layoutAlignment, fontSize, paint, wrap);
            layout = new StaticLayout(text, paint, bitmapWidth, layoutAlignment, 1, 0, false);
        }
        else
        {
            layout = new StaticLayout(text, paint, bitmapWidth, layoutAlignment, 1, 0, false);
        }

        textWidth = layout.getWidth();
        int textHeight = layout.getLineTop(layout.getLineCount());

        bitmapWidth = Math.max(textWidth, width);
        int bitmapHeight = height > 0 ? height : textHeight;

        // A natural-width layout still uses the requested width when one is given
        if (overflow == MODE_WRAP && !wrap && width > 0)
        {
            bitmapWidth = width;
        }

        if (bitmapWidth == 0 || bitmapHeight == 0)
        {
            return false;
        }

        // Calculate alignment offsets within the bitmap
        int offsetX = 0;
        int offsetY = 0;

        if (alignMode == ALIGN_CENTER)
        {
            offsetX = (bitmapWidth - textWidth) / 2;
        }
        else if (alignMode == ALIGN_END)
        {
            offsetX = bitmapWidth - textWidth;
        }

        alignMode = (alignment >> 4) & 0xf;
        if (alignMode == ALIGN_END)
        {
            offsetY = bitmapHeight - textHeight;
        }
        else if (alignMode == VERTICAL_CENTER)
        {
            offsetY = (bitmapHeight - textHeight) / 2;
        }

        // Draw on an offscreen canvas: StaticLayout -> Bitmap -> ByteBuffer -> JNI callback.
        try
        {
            final Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            canvas.translate(offsetX, offsetY);

            // Draw outline/stroke first (if enabled)
            if (stroke)
            {
                paint.setARGB(strokeAlpha, strokeRed, strokeGreen, strokeBlue);
                layout.draw(canvas);
            }

            // Draw fill text over the stroke
            paint.setStyle(Paint.Style.FILL);
            paint.setARGB(fillAlpha, fillRed, fillGreen, fillBlue);
            layout.draw(canvas);

            // Convert bitmap to byte array and deliver to native code
            sendBitmap(bitmap);
        }
        catch (Exception e)
        {
            Logger.logError(logTag, e.getMessage());
        }

        return true;
    }

    /**
     * Iteratively reduce font size until text fits within width/height constraints.
     * Used for MODE_SHRINK.
     */
    public static Typeface fitTextSize(
        String text,
        int maxWidth,
        int maxHeight,
        Layout.Alignment alignment,
        float fontSize,
        TextPaint paint,
        boolean wrap)
    {
        if (maxWidth <= 0 || maxHeight <= 0)
        {
            return paint.getTypeface();
        }

        int width = maxWidth + 1;
        int height = maxHeight + 1;
        float size = fontSize + 1;

        if (!wrap)
        {
            do
            {
                if (width > maxWidth || height > maxHeight)
                {
                    // Font is still too large, reduce by 1 and retry
                    --size;
                    width = (int)Math.ceil(Layout.getDesiredWidth(text, paint));
                    height = measureTextHeight(text, width, size, paint.getTypeface());
                    paint.setTextSize(size);
                }
                else
                {
                    // Font fits, stop.
                    return paint.getTypeface();
                }
            }
            while (size > 0);

            // Restore original size if we couldn't fit it
            paint.setTextSize(fontSize);
        }
        else
        {
            do
            {
                if (height > maxHeight || width > maxWidth)
                {
                    // Font is still too large, reduce by 1 and retry
                    --size;
                    StaticLayout layout = new StaticLayout(
                        text, paint, maxWidth, alignment, 1.0f, 0.0f, false);

                    width = layout.getWidth();
                    height = layout.getLineTop(layout.getLineCount());
                    paint.setTextSize(size);

                    if (size <= 0)
                    {
                        paint.setTextSize(fontSize);
                        break;
                    }
                }
                else
                {
                    break;
                }
            }
            while (true);
        }

        return paint.getTypeface();
    }

    /** Truncate text with ellipsis so it fits within the given pixel width. */
    private static String ellipsizeText(String text, float maxWidth, float fontSize)
    {
        if (TextUtils.isEmpty(text))
        {
            return "";
        }

        final TextPaint paint = new TextPaint();
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(fontSize);
        return TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END).toString();
    }

    /** Create a TextPaint with the given font settings. */
    private static TextPaint createPaint(String fontName, int fontSize)
    {
        final TextPaint paint = new TextPaint();
        paint.setTextSize(fontSize);
        paint.setAntiAlias(true);

        if (fontName.endsWith(StringDecoder.decode((byte)-67, new byte[] {}, new byte[] {})))
        {
            try
            {
                paint.setTypeface(FontLoader.loadTypeface(appContext, fontName));
            }
            catch (Exception e)
            {
                paint.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
            }
        }
        else
        {
            paint.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
        }

        return paint;
    }

    /** Copy the bitmap's pixels to a byte array and deliver them via JNI callback. */
    private static void sendBitmap(Bitmap bitmap)
    {
        byte[] pixels = bitmapToBytes(bitmap);
        if (pixels == null)
        {
            return;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        comboCandidate(width, height, pixels);
    }

    private static Context appContext;

    public static void setContext(Context context)
    {
        appContext = context;
    }

    /**
     * Step the text size up from 1 until the measured text height
     * is within 2px of the requested height; returns the size after the last step.
     */
    public static int findTextSizeForHeight(int targetHeight)
    {
        final Paint paint = new TextPaint();
        final Rect bounds = new Rect();
        paint.setTypeface(Typeface.DEFAULT);

        int size = 1;
        boolean found = false;

        while (!found)
        {
            paint.setTextSize(size);
            String sample = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)-67);
            paint.getTextBounds(sample, 0, sample.length(), bounds);
            ++size;

            if (targetHeight - bounds.height() <= 2)
            {
                found = true;
            }
        }
        return size;
    }

    /** Convert bitmap pixels to a raw RGBA byte array. */
    private static byte[] bitmapToBytes(Bitmap bitmap)
    {
        if (bitmap != null)
        {
            final byte[] pixels = new byte[bitmap.getWidth() * bitmap.getHeight() * 4];
            final ByteBuffer buf = ByteBuffer.wrap(pixels);
            buf.order(ByteOrder.nativeOrder());
            bitmap.copyPixelsToBuffer(buf);
            return pixels;
        }
        return null;
    }

    public static int measureTextHeight(String text, int maxWidth, float fontSize, Typeface typeface)
    {
        Paint paint = new TextPaint(
            TextPaint.ANTI_ALIAS_FLAG |
            TextPaint.SUBPIXEL_TEXT_FLAG);
        paint.setTextSize(fontSize);
        paint.setTypeface(typeface);

        int len = text.length();
        int pos = 0;
        int lines = 0;

        while (pos < len)
        {
            int consumed = paint.breakText(text, pos, len, true, maxWidth, null);
            if (consumed == 0)
            {
                pos++;
                continue;
            }
            pos += consumed;
            lines++;
        }

        float lineHeight = Math.abs(paint.ascent()) + Math.abs(paint.descent());
        return (int)Math.floor(lines * lineHeight);
    }

    /**
     * Native callback: receives the RGBA pixel data of the drawn text.
     */
    private static native void comboCandidate(int width, int height, byte[] pixels);
}
