/*
 * Declares nothing but a private constructor, so it cannot be instantiated.
 */
package lanraRa.iteratorDiaPackage.ickbp6;

public final class PlaceholderResources
{
	private PlaceholderResources()
	{

	}
}
