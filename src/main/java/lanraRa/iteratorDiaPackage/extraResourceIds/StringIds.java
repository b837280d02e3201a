/*
 * Holds two reassignable integer identifiers for text in a non-instantiable class.
 */
package lanraRa.iteratorDiaPackage.extraResourceIds;

public final class StringIds {
    private StringIds() {
    }
    public static int labelText = 2131886546;
    public static int titleText = 2131886341;

}
