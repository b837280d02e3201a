package lanraRa.iteratorDiaPackage.cache2;

import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Factory and utility methods for {@link java.util.concurrent.Executor}, {@link
 * java.util.concurrent.ExecutorService}, {@link
 * java.util.concurrent.ScheduledExecutorService}, {@link java.util.concurrent.ThreadFactory}, and
 * {@link java.util.concurrent.Callable} classes defined in this package. This class supports the
 * following kinds of methods:
 * 
 * <ul> <li>Methods that create and return an {@link java.util.concurrent.ExecutorService} set up
 * with commonly useful configuration settings. <li>Methods that create and return a {@link
 * java.util.concurrent.ScheduledExecutorService} set up with commonly useful configuration
 * settings. <li>Methods that create and return a "wrapped" ExecutorService, that disables
 * reconfiguration by making implementation-specific methods inaccessible. <li>Methods that create
 * and return a {@link java.util.concurrent.ThreadFactory}. <li>Methods that create and return a
 * {@link java.util.concurrent.Callable} out of other closure-like forms, so they can be used in
 * execution methods requiring {@code Callable}.
 * </ul>
 */

public class ExecutorFactory {
	private ExecutorFactory() {
	
	}

	/**
	 * Returns a {@link java.util.concurrent.Callable} object that, when called, runs the given
	 * task and returns the given result. This can be useful when applying methods requiring a
	 * {@code Callable} to an otherwise resultless action.
	 * 
	 * @param task
	 *            the task to run
	 * @param result
	 *            the result to return
	 * @param <T>
	 *            the type of the result
	 * @return a callable object
	 * @throws NullPointerException
	 *             if task null
	 */
	public static <T> Callable<T> toCallable(Runnable task, T result) {
		if (task == null)
			throw new NullPointerException();
		return new RunnableCallable<T>(task, result);
	}

	/**
	 * Creates a thread pool that reuses a fixed number of threads operating off a shared unbounded
	 * queue. At any point, at most {@code nThreads} threads will be active processing tasks. If
	 * additional tasks are submitted when all threads are active, they will wait in the queue until
	 * a thread is available. If any thread terminates due to a failure during execution prior to
	 * shutdown, a new one will take its place if needed to execute subsequent tasks. The threads in
	 * the pool will exist until it is explicitly {@link ExecutorService#shutdown shutdown}.
	 * 
	 * @param nThreads
	 *            the number of threads in the pool
	 * @return the newly created thread pool
	 * @throws IllegalArgumentException
	 *             if {@code nThreads <= 0}
	 */
	public static ExecutorService newFixedThreadPool(int nThreads) {
		return new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
	}

	/**
	 * Returns a {@code ScheduledExecutorService} that delegates to the specified
	 * {@code ScheduledExecutorService}. This method is similar to
	 * {@link java.util.concurrent.Executors#unconfigurableExecutorService}.
	 * 
	 * @param executor
	 *            the ScheduledExecutorService to be "wrapped".
	 * @return a wrapping {@code ScheduledExecutorService} instance
	 * @throws NullPointerException
	 *             if the specified executor is null.
	 */
	public static ScheduledExecutorService unconfigurableScheduledExecutorService(ScheduledExecutorService executor) {
		if (executor == null)
			throw new NullPointerException();
		return new DelegatingScheduledExecutorService(executor);
	}

	/**
	 * Creates a thread pool that creates new threads as needed, but will reuse previously
	 * constructed threads when they are available. Calls to {@code
	 * execute} will reuse previously constructed threads if available. If no existing thread is
	 * available, a new thread will be created and added to the pool. Threads that have not been
	 * used for sixty seconds are terminated and removed from the cache. Thus, a pool that remains
	 * idle for long enough will not consume any resources.
	 * 
	 * @return the newly created thread pool
	 */
	public static ExecutorService newCachedThreadPool() {
		return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
	}

	/**
	 * Returns a default thread factory used to create new threads.
	 * 
	 * @return a thread factory
	 */
	public static ThreadFactory defaultThreadFactory() {
		return new BaseThreadFactory();
	}

	/**
	 * Returns a context-aware thread factory used to create new threads.
	 * 
	 * @return a thread factory
	 */
	public static ThreadFactory privilegedThreadFactory() {
		return new ContextThreadFactory();
	}

	/**
	 * Creates an Executor that uses a single worker thread operating off an unbounded queue. (Note
	 * however that if this single thread terminates due to a failure during execution prior to
	 * shutdown, a new one will take its place if needed to execute subsequent tasks.) Tasks are
	 * guaranteed to execute sequentially, and no more than one task will be active at any given
	 * time. Unlike the otherwise equivalent {@code
	 * newFixedThreadPool(1)} the returned executor is guaranteed not to be reconfigurable to use
	 * additional threads.
	 * 
	 * @return the newly created single-threaded Executor
	 */
	public static ExecutorService newSingleThreadExecutor() {
		return new FinalizingExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()));
	}

	/**
	 * Returns a {@link java.util.concurrent.Callable} object that will, when called, execute the
	 * given {@code callable} under the current access control context.
	 * 
	 * @param callable
	 *            the underlying task
	 * @param <T>
	 *            the type of the callable's result
	 * @return a callable object
	 * @throws NullPointerException
	 *             if callable null
	 */
	public static <T> Callable<T> privilegedCallable(Callable<T> callable) {
		if (callable == null) {
			throw new NullPointerException();
		}
		return new PrivilegedCallable<T>(callable);
	}

	/**
	 * Returns a {@link java.util.concurrent.Callable} object that wraps the given
	 * {@code callable} in a {@link PrivilegedCurrentLoaderCallable}.
	 * 
	 * @param callable
	 *            the underlying task
	 * @param <T>
	 *            the type of the callable's result
	 * @return a callable object
	 * @throws NullPointerException
	 *             if callable null
	 */
	public static <T> Callable<T> privilegedCallableUsingCurrentClassLoader(Callable<T> callable) {
		if (callable == null)
			throw new NullPointerException();

		return new PrivilegedCurrentLoaderCallable<T>(callable);
	}

	/**
	 * Creates a single-threaded executor that can schedule commands to run after a given delay, or
	 * to execute periodically. (Note however that if this single thread terminates due to a failure
	 * during execution prior to shutdown, a new one will take its place if needed to execute
	 * subsequent tasks.) Tasks are guaranteed to execute sequentially, and no more than one task
	 * will be active at any given time. Unlike the otherwise equivalent {@code
	 * newScheduledThreadPool(1)} the returned executor is guaranteed not to be reconfigurable to
	 * use additional threads.
	 * 
	 * @return the newly created scheduled executor
	 */
	public static ScheduledExecutorService newSingleThreadScheduledExecutor() {
		return new DelegatingScheduledExecutorService(new ScheduledThreadPoolExecutor(1));
	}

	/**
	 * Returns an {@code ExecutorService} that delegates to the specified
	 * {@code ExecutorService}.  This method is similar to
	 * {@link #unconfigurableScheduledExecutorService}, except that
	 * the returned executor implements only
	 * the {@code ExecutorService} interface, not the
	 * {@code ScheduledExecutorService} interface.
	 *
	 * @param executor the ExecutorService to be "wrapped".
	 * @return a wrapping {@code ExecutorService} instance
	 * @throws NullPointerException if the specified executor is null.
	 */

	public static ExecutorService unconfigurableExecutorService(ExecutorService executor) {
		if (executor == null)
			throw new NullPointerException();
		return new DelegatingExecutorService(executor);
	}

	/**
	 * Creates a thread pool that can schedule commands to run after a given
	 * delay, or to execute periodically.
	 * @param corePoolSize the number of threads to keep in the pool,
	 * even if they are idle.
	 * @return the newly created scheduled thread pool
	 * @throws IllegalArgumentException if {@code corePoolSize < 0}
	 */
	public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize) {
		return new ScheduledThreadPoolExecutor(corePoolSize);
	}

	/**
	 * Creates a thread pool that reuses a fixed number of threads operating
	 * off a shared unbounded queue, using the provided
	 * ThreadFactory to create new threads when needed.  At any point,
	 * at most {@code nThreads} threads will be active processing
	 * tasks.  If additional tasks are submitted when all threads are
	 * active, they will wait in the queue until a thread is
	 * available.  If any thread terminates due to a failure during
	 * execution prior to shutdown, a new one will take its place if
	 * needed to execute subsequent tasks.  The threads in the pool will
	 * exist until it is explicitly {@link ExecutorService#shutdown
	 * shutdown}.
	 *
	 * @param nThreads the number of threads in the pool
	 * @param threadFactory the factory to use when creating new threads
	 * @return the newly created thread pool
	 * @throws NullPointerException if threadFactory is null
	 * @throws IllegalArgumentException if {@code nThreads <= 0}
	 */
	public static ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory) {
		return new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
	}

	/**
	 * Creates a thread pool that creates new threads as needed, but
	 * will reuse previously constructed threads when they are
	 * available, and uses the provided
	 * ThreadFactory to create new threads when needed.
	 * @param threadFactory the factory to use when creating new threads
	 * @return the newly created thread pool
	 * @throws NullPointerException if threadFactory is null
	 */

	public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory) {
		return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
	}

	/**
	 * Creates an Executor that uses a single worker thread operating
	 * off an unbounded queue, and uses the provided ThreadFactory to
	 * create a new thread when needed. Unlike the otherwise
	 * equivalent {@code newFixedThreadPool(1, threadFactory)} the
	 * returned executor is guaranteed not to be reconfigurable to use
	 * additional threads.
	 *
	 * @param threadFactory the factory to use when creating new
	 * threads
	 *
	 * @return the newly created single-threaded Executor
	 * @throws NullPointerException if threadFactory is null
	 */

	public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
		return new FinalizingExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory));
	}

	/**
	 * Creates a single-threaded executor that can schedule commands
	 * to run after a given delay, or to execute periodically.  (Note
	 * however that if this single thread terminates due to a failure
	 * during execution prior to shutdown, a new one will take its
	 * place if needed to execute subsequent tasks.)  Tasks are
	 * guaranteed to execute sequentially, and no more than one task
	 * will be active at any given time. Unlike the otherwise
	 * equivalent {@code newScheduledThreadPool(1, threadFactory)}
	 * the returned executor is guaranteed not to be reconfigurable to
	 * use additional threads.
	 * @param threadFactory the factory to use when creating new
	 * threads
	 * @return a newly created scheduled executor
	 * @throws NullPointerException if threadFactory is null
	 */
	public static ScheduledExecutorService newSingleThreadScheduledExecutor(ThreadFactory threadFactory) {
		return new DelegatingScheduledExecutorService(new ScheduledThreadPoolExecutor(1, threadFactory));
	}

	/**
	 * Creates a thread pool that can schedule commands to run after a
	 * given delay, or to execute periodically.
	 * @param corePoolSize the number of threads to keep in the pool,
	 * even if they are idle.
	 * @param threadFactory the factory to use when the executor
	 * creates a new thread.
	 * @return the newly created scheduled thread pool
	 * @throws NullPointerException if threadFactory is null
	 */

	public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory) {
		return new ScheduledThreadPoolExecutor(corePoolSize, threadFactory);
	}

	/**
	 * Returns a {@link java.util.concurrent.Callable} object that, when
	 * called, runs the given task and returns {@code null}.
	 * @param task the task to run
	 * @return a callable object
	 * @throws NullPointerException if task null
	 */
	public static Callable<Object> toCallable(Runnable task) {
		if (task == null)
			throw new NullPointerException();
		return new RunnableCallable<Object>(task, null);
	}

	/**
	 * Returns a {@link java.util.concurrent.Callable} object that, when
	 * called, runs the given privileged action and returns its result.
	 * @param action the privileged action to run
	 * @return a callable object
	 * @throws NullPointerException if action null
	 */
	public static Callable<Object> toCallable(final PrivilegedAction<?> action) {
		if (action == null)
			throw new NullPointerException();
		return new PrivilegedActionCallable(action);
	}

	/**
	 * Returns a {@link java.util.concurrent.Callable} object that, when
	 * called, runs the given privileged exception action and returns
	 * its result.
	 * @param action the privileged exception action to run
	 * @return a callable object
	 * @throws NullPointerException if action null
	 */
	public static Callable<Object> toCallable(final PrivilegedExceptionAction<?> action) {
		if (action == null)
			throw new NullPointerException();
		return new PrivilegedExceptionCallable(action);
	}
}
