package lanraRa.iteratorDiaPackage.cache2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

class BaseThreadFactory implements ThreadFactory {
	private final ThreadFactory threads = Executors.defaultThreadFactory();

	@Override
	public Thread newThread(Runnable runnable) {
		return threads.newThread(runnable);
	}
}
