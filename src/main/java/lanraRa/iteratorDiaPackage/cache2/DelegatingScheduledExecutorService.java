/*
 * Extends the forwarding executor with the four scheduling methods, each passed straight to the
 * wrapped scheduled executor.
 */
package lanraRa.iteratorDiaPackage.cache2;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The same instance goes to the superclass for plain submissions and is kept here typed as a
 * scheduled executor, so delayed and immediate tasks share one pool and one shutdown.
 */
class DelegatingScheduledExecutorService extends DelegatingExecutorService implements ScheduledExecutorService{ private final ScheduledExecutorService scheduledDelegate; DelegatingScheduledExecutorService(ScheduledExecutorService delegate) { super(delegate); scheduledDelegate = delegate;}
	public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) { return scheduledDelegate.schedule(command, delay, unit);}
	public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) { return scheduledDelegate.schedule(callable, delay, unit);}
	/**
	 * A periodic task keeps running until it is cancelled or the wrapped executor shuts down.
	 */
	public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) { return scheduledDelegate.scheduleAtFixedRate(command, initialDelay, period, unit);}
	public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) { return scheduledDelegate.scheduleWithFixedDelay(command, initialDelay, delay, unit );}}
