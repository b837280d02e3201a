package referenceProject.manRobu.illinoisEqu;

class StopRunnable implements Runnable
{
	final NativeBridge demarshal;
	
	StopRunnable(NativeBridge demarshal)
	{
		this.demarshal = demarshal;
	}
	
	public void run()
	{
        demarshal.renderer.stop();
	}
}
