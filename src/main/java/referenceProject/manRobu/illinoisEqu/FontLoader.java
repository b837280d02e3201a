package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Font files of the game (from its assets, or by absolute path), each loaded once
 */
class FontLoader {
    private static final HashMap<String, Typeface> typefaces = new HashMap<>();

    static synchronized Typeface loadTypeface(Context context, String fontName) {
        Typeface typeface = typefaces.get(fontName);
        if (typeface == null) {
            typeface = fontName.startsWith("/") ? Typeface.createFromFile(fontName) : Typeface.createFromAsset(context.getAssets(), fontName);
            typefaces.put(fontName, typeface);
        }
        return typeface;
    }
}
