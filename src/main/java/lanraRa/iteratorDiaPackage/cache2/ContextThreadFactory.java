/*
 * Thread factory that records the creating thread's access control context and context class
 * loader once, then hands each task to the base factory wrapped in a ContextRunnable that holds
 * this factory.
 */
package lanraRa.iteratorDiaPackage.cache2;

import java.security.AccessControlContext;
import java.security.AccessController;

class ContextThreadFactory extends BaseThreadFactory
{
	final AccessControlContext accessControlContext;
	final ClassLoader contextClassLoader;

	@Override
	public Thread newThread(Runnable runnable)
	{
		return super.newThread(new ContextRunnable(this, runnable));
	}

	ContextThreadFactory()
	{
		accessControlContext = AccessController.getContext();
		contextClassLoader = Thread.currentThread().getContextClassLoader();
	}
}
