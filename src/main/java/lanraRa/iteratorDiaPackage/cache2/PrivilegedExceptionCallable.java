package lanraRa.iteratorDiaPackage.cache2;

import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

final class PrivilegedExceptionCallable implements Callable<Object> {
	private final PrivilegedExceptionAction<?> action;

	PrivilegedExceptionCallable(PrivilegedExceptionAction<?> action) {
		this.action = action;
	}

	public Object call() throws Exception {
		return action.run();
	}
}
