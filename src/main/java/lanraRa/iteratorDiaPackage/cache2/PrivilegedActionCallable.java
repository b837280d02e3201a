package lanraRa.iteratorDiaPackage.cache2;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

final class PrivilegedActionCallable implements Callable<Object> {
	private final PrivilegedAction<?> action;

	PrivilegedActionCallable(PrivilegedAction<?> action) {
		this.action = action;
	}

	public Object call() {
		return action.run();
	}
}
