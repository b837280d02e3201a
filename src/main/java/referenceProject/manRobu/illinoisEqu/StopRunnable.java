/*
 * Calls stop on the captured prDemarshal when this Runnable is executed.
 */
package referenceProject.manRobu.illinoisEqu;

class StopRunnable implements Runnable
{
	final prDemarshal demarshal;
	
	StopRunnable(prDemarshal demarshal)
	{
		this.demarshal = demarshal;
	}
	
	public void run()
	{
        demarshal.stop();
	}
}
