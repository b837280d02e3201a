package lanraRa.iteratorDiaPackage.cache2;

import java.security.PrivilegedExceptionAction;

class PrivilegedCallAction implements PrivilegedExceptionAction<Object> {
	final PrivilegedCallable<?> owner;

	PrivilegedCallAction(PrivilegedCallable<?> owner) {
		this.owner = owner;
	}

	@Override
	public Object run() throws Exception {
		return owner.callable.call();
	}
}
