/*
 * Runs a wrapped runnable as a privileged action after installing the wrapper's stored context
 * class loader on the current thread.
 */
package lanraRa.iteratorDiaPackage.cache2;

import java.security.PrivilegedAction;

class ContextClassLoaderAction implements PrivilegedAction<Void> {
	final ContextRunnable wrapper;

	ContextClassLoaderAction(ContextRunnable w) {
		this.wrapper = w;
	}

	@Override
	public Void run() {
		Thread.currentThread().setContextClassLoader(wrapper.contextHolder.contextClassLoader);
		wrapper.runnable.run();
		return null;
	}
}
