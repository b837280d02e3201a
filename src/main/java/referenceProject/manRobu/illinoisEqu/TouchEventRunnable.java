package referenceProject.manRobu.illinoisEqu;

class TouchEventRunnable implements Runnable
{
	final NativeBridge demarshal;
	final int action;
	final float x;
	final float y;
	
	TouchEventRunnable(NativeBridge demarshal, int action, float x, float y)
	{
		this.demarshal = demarshal;
		this.action = action;
		this.x = x;
		this.y = y;
	}
	
	public void run()
	{
        demarshal.renderer.onTouch(action, x, y);
	}
}
