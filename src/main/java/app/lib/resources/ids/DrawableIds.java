/*
 * Holds named integer identifiers for icons as reassignable public static fields in a class that
 * cannot be instantiated.
 */
package app.lib.resources.ids;

public final class DrawableIds {
    private DrawableIds() {
    }
    public static int iconBack = 2131231361;
    public static int iconClose = 2131230961;
    public static int iconMenu = 2131231366;
    public static int iconShare = 2131231374;

}
