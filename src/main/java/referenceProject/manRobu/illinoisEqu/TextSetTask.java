/*
 * Looks up a TextInputView by id in arrayModem.views; if one is present, sets its flag, replaces
 * its text and moves the cursor to the end.
 */
package referenceProject.manRobu.illinoisEqu;

class TextSetTask implements Runnable
{
	final int	viewId;
	final String text;
		
	TextSetTask(int viewIdIn, String textIn)
	{
		viewId = viewIdIn;
		text = textIn;
	}
	
	public void run()
	{
		TextInputView view = arrayModem.views.get(viewId);
		if(view != null)
		{
			view.setFlag(true);
			view.setText(text);
			view.setSelection(view.getText().length());
		}
	}
}
