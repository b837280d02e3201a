/*
 * Holds named integer identifiers for layouts as reassignable public static fields; the private
 * constructor keeps the class from being instantiated.
 */
package lanraRa.iteratorDiaPackage.extraResourceIds;

public final class LayoutIds {
    private LayoutIds() {
    }
    public static int layoutDialog = 2131231372;
    public static int layoutEmpty = 2131230987;
    public static int layoutFooter = 2131231092;
    public static int layoutHeader = 2131231369;
    public static int layoutItem = 2131231368;
    public static int layoutLoading = 2131231363;
    public static int layoutMain = 2131230809;
    public static int layoutPanel = 2131231091;
    public static int layoutRoot = 2131231083;
    public static int layoutRow = 2131231084;
    public static int layoutScroll = 2131231362;

}
