/*
 * Runs a fetcher's load on a background-priority thread, flags it as started first, and returns
 * the processed result.
 */
package lanraRa.iteratorDiaPackage.cache2;

class LoadTask extends AbstractTask {
	final DataFetcher owner;

	LoadTask(DataFetcher mOwner) {
		this.owner = mOwner;
	}

	public Object call() throws Exception {
		owner.started.set(true);
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		final Object data = owner.loadData(params);

		return (owner.processData(data));

	}

}
