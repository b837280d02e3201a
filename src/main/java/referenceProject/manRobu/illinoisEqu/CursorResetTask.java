/*
 * Runnable whose run passes 0 to delegationSyn.cursorInteracts, then calls
 * DeviceHelper.setDisabled(false).
 */
package referenceProject.manRobu.illinoisEqu;

class CursorResetTask implements Runnable
{
	final AudioFocusListener outer;
		
	CursorResetTask(AudioFocusListener outerIn)
	{
		outer	= outerIn;
	}
	
	public void run()
	{
		delegationSyn.cursorInteracts(0);
		DeviceHelper.setDisabled(false);
	}
}
