/*
 * Holds named integer identifiers for colors as public static fields that are not final, so any
 * code can read or reassign them at run time; the private constructor blocks instantiation.
 */
package app.lib.resources.ids;

public final class ColorIds {
    private ColorIds() {
    }
    public static int colorAccent = 2131100128;
    public static int colorBackground = 2131100127;
    public static int colorBorder = 2131099728;
    public static int colorDivider = 2131099769;
    public static int colorError = 2131100062;
    public static int colorHighlight = 2131100022;
    public static int colorMuted = 2131099871;
    public static int colorPrimary = 2131099726;
    public static int colorSecondary = 2131099768;
    public static int colorShadow = 2131099766;
    public static int colorText = 2131099767;
    public static int colorTint = 2131099770;

}
