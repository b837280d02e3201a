/*
 * Dialog button listener that keeps a DialogHandler reference; onClick returns without acting,
 * whichever button is pressed.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener
{
	final DialogHandler outer;
		
	DialogClickListener(DialogHandler outerIn)
	{
		outer = outerIn;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
	}

}
