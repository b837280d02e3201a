/*
 * Wraps an ExecutorService and forwards every ExecutorService call to it, so callers get only the
 * interface methods and cannot reach configuration methods of the concrete executor. Submissions,
 * shutdown and bulk invocation all act on the wrapped instance's threads, queue and lifecycle.
 */
package lanraRa.iteratorDiaPackage.cache2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class DelegatingExecutorService extends AbstractExecutorService {
	/**
	 * The wrapped executor owns the threads and the queue; this class keeps no state of its own.
	 */
	private final ExecutorService e;

	DelegatingExecutorService(ExecutorService executor) {
		this.e = executor;
	}

	public void execute(Runnable command) {
		e.execute(command);
	}

	public void shutdown() {
		e.shutdown();
	}

	/**
	 * Returns the tasks that never started, as the wrapped executor reports them.
	 */
	public List<Runnable> shutdownNow() {
		return e.shutdownNow();
	}

	public boolean isShutdown() {
		return e.isShutdown();
	}

	public boolean isTerminated() {
		return e.isTerminated();
	}

	public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
		return e.awaitTermination(timeout, unit);
	}

	public Future<?> submit(Runnable task) {
		// The submit overloads forward rather than inherit from AbstractExecutorService, so the
		// returned Future is created by the wrapped executor.
		return e.submit(task);
	}

	public <T> Future<T> submit(Callable<T> task) {
		return e.submit(task);
	}

	public <T> Future<T> submit(Runnable task, T result) {
		return e.submit(task, result);
	}

	public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
		return e.invokeAny(tasks);
	}

	public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return e.invokeAny(tasks, timeout, unit);
	}

	public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
		return e.invokeAll(tasks);
	}

	public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
		return e.invokeAll(tasks, timeout, unit);
	}
}
