package lanraRa.iteratorDiaPackage.cache2;

import java.util.concurrent.Callable;

/**
 * A callable that runs given task and returns given result
 */

final class RunnableCallable<T> implements Callable<T> {
	final Runnable runnable;

	final T result;

	RunnableCallable(Runnable mTask, T mResult) {
		this.runnable = mTask;
		this.result = mResult;
	}

	public T call() {
		runnable.run();
		return result;
	}
}
