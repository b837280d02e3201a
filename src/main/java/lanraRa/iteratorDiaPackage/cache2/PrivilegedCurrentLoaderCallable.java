package lanraRa.iteratorDiaPackage.cache2;

import java.util.concurrent.Callable;

/**
 * A callable that runs with the context class loader of the thread that made it.
 */
final class PrivilegedCurrentLoaderCallable<T> implements Callable<T> {
	private final Callable<T> callable;
	private final ClassLoader classLoader;

	PrivilegedCurrentLoaderCallable(Callable<T> task) {
		this.callable = task;
		this.classLoader = Thread.currentThread().getContextClassLoader();
	}

	public T call() throws Exception {
		Thread thread = Thread.currentThread();
		ClassLoader saved = thread.getContextClassLoader();
		thread.setContextClassLoader(classLoader);
		try {
			return callable.call();
		} finally {
			thread.setContextClassLoader(saved);
		}
	}
}
