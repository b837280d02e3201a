package lanraRa.iteratorDiaPackage.cache2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A background load: LoadTask runs loadData and processData on a worker thread, ResultFutureTask hands
 * the result to deliverResult unless the load was cancelled.
 */
abstract class DataFetcher<Params, Progress, Result> {
	final AtomicBoolean started = new AtomicBoolean();
	final AtomicBoolean cancelled = new AtomicBoolean();

	abstract Result loadData(Params... params);

	abstract Result processData(Result data);

	abstract void deliverResult(Result result);
}
