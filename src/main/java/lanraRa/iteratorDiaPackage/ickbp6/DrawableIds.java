/*
 * Holds four int identifiers as public static fields; the private constructor keeps the class from
 * being instantiated.
 */
package lanraRa.iteratorDiaPackage.ickbp6;

public final class DrawableIds
{
	public static int drawableBackground = 2131231367;
	public static int drawableIcon = 2131230810;
	public static int drawableLogo = 2131231368;
	public static int drawableDivider = 2131231370;

	private DrawableIds()
	{

	}
}
