/*
 * Holds one reassignable integer identifier for a theme in a non-instantiable class.
 */
package app.lib.resources.ids;

public final class StyleIds {
    private StyleIds() {
    }
    public static int appTheme = 2131820637;

}
