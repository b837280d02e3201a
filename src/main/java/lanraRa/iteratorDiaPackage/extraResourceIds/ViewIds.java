/*
 * Holds two reassignable integer identifiers for views in a non-instantiable class.
 */
package lanraRa.iteratorDiaPackage.extraResourceIds;

public final class ViewIds {
    private ViewIds() {
    }
    public static int viewIcon = 2131362576;
    public static int viewTitle = 2131362575;

}
