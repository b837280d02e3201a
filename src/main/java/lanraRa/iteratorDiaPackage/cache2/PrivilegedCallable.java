/*
 * Captures the creating thread's access control context and later runs the callable under it.
 */
package lanraRa.iteratorDiaPackage.cache2;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

/**
 * A callable that runs under established access control settings
 */

final class PrivilegedCallable<T> implements Callable<T> {
	final Callable<T> callable;

	private final AccessControlContext acc;

	PrivilegedCallable(Callable<T> task) {
		this.callable = task;
		// Captured at construction rather than at call time, so the task keeps its creator's
		// permissions on any worker thread.
		this.acc = AccessController.getContext();
	}

	public T call() throws Exception {
		try {
			return (T) AccessController.doPrivileged(new PrivilegedCallAction(this), acc);
		} catch (PrivilegedActionException e) {
			// Rethrows the callable's own exception instead of the wrapper.
			throw e.getException();
		}
	}
}
