package lanraRa.iteratorDiaPackage.cache2;

import java.security.AccessController;

/**
 * Runs a task with the access control context and class loader of the factory that made its thread.
 */
class ContextRunnable implements Runnable {
	final ContextThreadFactory contextHolder;
	final Runnable runnable;

	ContextRunnable(ContextThreadFactory holder, Runnable task) {
		this.contextHolder = holder;
		this.runnable = task;
	}

	@Override
	public void run() {
		AccessController.doPrivileged(new ContextClassLoaderAction(this), contextHolder.accessControlContext);
	}
}
