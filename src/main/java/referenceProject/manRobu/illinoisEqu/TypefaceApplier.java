/*
 * Runnable that looks up a TextView by id in arrayModem.views and applies a typeface and an
 * optional pixel text size to it. A font name with a particular suffix is loaded through
 * FontLoader, falling back to Typeface.create on any exception. Other non-empty names go straight
 * to Typeface.create, and an empty name gives Typeface.DEFAULT.
 */
package referenceProject.manRobu.illinoisEqu;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class TypefaceApplier implements Runnable {
    final int viewId;
    final String fontName;
    final float textSize;

    TypefaceApplier(int viewId, String fontName, float textSize) {
        this.viewId = viewId;
        this.fontName = fontName;
        this.textSize = textSize;
    }

    @Override
    public void run() {
        TextView tv = (TextView) (arrayModem.views.get(this.viewId));
        // When no view is stored under the id, nothing happens.
        if (tv != null) {
            android.graphics.Typeface typeface;
            if (!this.fontName.isEmpty()) {
                if (this.fontName.endsWith(StringDecoder.decode(new byte[]{}, (byte) 55, new byte[]{}))) {
                    try {
                        typeface = FontLoader.loadTypeface(breaForwardingInfi.getCurrentContext(), this.fontName);
                    } catch (Exception e) {
                        Logger.logError(arrayModem.TAG, StringDecoder.decode((byte) 55, new byte[]{}, new byte[]{}) + this.fontName);
                        typeface = Typeface.create(this.fontName, Typeface.NORMAL);
                    }
                } else {
                    typeface = Typeface.create(this.fontName, Typeface.NORMAL);
                }
            } else {
                typeface = Typeface.DEFAULT;
            }

            // A negative size keeps the current text size, so -1 leaves it alone while 18.0 sets
            // 18 pixels; the typeface is applied either way.
            if (this.textSize >= 0.0f) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
            }

            tv.setTypeface(typeface);
        }
    }
}
