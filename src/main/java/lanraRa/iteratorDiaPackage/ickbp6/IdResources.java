/*
 * Groups eighteen int identifiers as public static fields behind a private constructor, so the
 * class only serves as a namespace. The fields are not final, so any code in the program can
 * reassign them at runtime, and later reads see the new value.
 */
package lanraRa.iteratorDiaPackage.ickbp6;

public final class IdResources
{
	public static int idItemOne = 2131362635;
	public static int idItemTwo = 2131362534;
	public static int idItemThree = 2131362533;
	public static int idItemFour = 2131362307;
	public static int idItemFive = 2131362528;
	public static int idItemSix = 2131362542;
	public static int idItemSeven = 2131362532;
	public static int idItemEight = 2131362531;
	public static int idItemNine = 2131362562;
	public static int idItemTen = 2131362530;
	public static int idItemEleven = 2131362306;
	public static int idItemTwelve = 2131362536;
	public static int idItemThirteen = 2131362527;
	public static int idItemFourteen = 2131362525;
	public static int idItemFifteen = 2131362526;
	public static int idItemSixteen = 2131362535;
	public static int idItemSeventeen = 2131362779;
	public static int idItemEighteen = 2131362529;

	private IdResources()
	{

	}
}
