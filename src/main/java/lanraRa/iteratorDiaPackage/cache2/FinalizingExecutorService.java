package lanraRa.iteratorDiaPackage.cache2;

import java.util.concurrent.ExecutorService;

/**
 * A delegating executor that shuts down the wrapped executor when it is
 * finalized.
 */

class FinalizingExecutorService extends DelegatingExecutorService {
	FinalizingExecutorService(ExecutorService executor) {
		super(executor);
	}

	protected void finalize() {
		super.shutdown();
	}
}
