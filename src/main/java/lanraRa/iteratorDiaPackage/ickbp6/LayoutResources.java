/*
 * Nine int identifiers kept as mutable public static fields; the private constructor prevents
 * instances, so they are read as LayoutResources.layoutMain and so on.
 */
package lanraRa.iteratorDiaPackage.ickbp6;

public final class LayoutResources
{
	public static int layoutMain = 2131558533;
	public static int layoutItemTwo = 2131558543;
	public static int layoutItemThree = 2131558546;
	public static int layoutItemFour = 2131558545;
	public static int layoutItemOne = 2131558530;
	public static int layoutItemFive = 2131558542;
	public static int layoutItemSix = 2131558538;
	public static int layoutItemSeven = 2131558539;
	public static int layoutItemEight = 2131558544;

	private LayoutResources()
	{

	}
}
