/*
 * Captures a touch action and its x and y coordinates and hands them to prDemarshal.onTouch when
 * this Runnable is executed.
 */
package referenceProject.manRobu.illinoisEqu;

class TouchEventRunnable implements Runnable
{
	final prDemarshal demarshal;
	final int action;
	final float x;
	final float y;
	
	TouchEventRunnable(prDemarshal demarshal, int action, float x, float y)
	{
		this.demarshal = demarshal;
		this.action = action;
		this.x = x;
		this.y = y;
	}
	
	public void run()
	{
        demarshal.onTouch(action, x, y);
	}
}
