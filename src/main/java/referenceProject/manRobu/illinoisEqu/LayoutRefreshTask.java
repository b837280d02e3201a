/*
 * Runnable posted by DeferredLayoutFrame that requests a fresh layout pass and then a redraw of
 * that frame.
 */
package referenceProject.manRobu.illinoisEqu;

class LayoutRefreshTask implements Runnable
{
	final DeferredLayoutFrame view;
		
	LayoutRefreshTask(DeferredLayoutFrame frame)
	{
		view = frame;
	}
	
	public void run()
	{
        view.requestLayout();
        view.invalidate();
	}
}
