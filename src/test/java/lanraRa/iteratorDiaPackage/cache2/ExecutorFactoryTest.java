/*
 * Tests ExecutorFactory's privileged helpers. A thread from the privileged thread factory runs
 * with the test thread's context class loader, even though the new thread's own loader is cleared
 * before it starts. Both callable wrappers, and toCallable on a PrivilegedAction, give back the
 * wrapped task's result unchanged.
 */
package lanraRa.iteratorDiaPackage.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

import org.junit.Test;

public class ExecutorFactoryTest {

    @Test
    public void privilegedThreadRunsWithItsMakersClassLoader() throws Exception {
        // The one-element array lets the anonymous Runnable hand back the loader it saw to the
        // test thread.
        final ClassLoader[] seen = new ClassLoader[1];
        Thread thread = ExecutorFactory.privilegedThreadFactory().newThread(new Runnable() {
            @Override
            public void run() {
                seen[0] = Thread.currentThread().getContextClassLoader();
            }
        });
        // With the loader set to null, a match afterwards can only come from the factory setting
        // it inside the running thread, not from a value inherited at creation.
        thread.setContextClassLoader(null);
        thread.start();
        // join makes the write to seen[0] visible to the test thread before the assertion reads
        // it.
        thread.join();
        assertSame(Thread.currentThread().getContextClassLoader(), seen[0]);
    }

    @Test
    public void wrappedCallablesReturnTheirResults() throws Exception {
        Callable<String> task = new Callable<String>() {
            @Override
            public String call() {
                return "done";
            }
        };
        assertEquals("done", ExecutorFactory.privilegedCallable(task).call());
        assertEquals("done", ExecutorFactory.privilegedCallableUsingCurrentClassLoader(task).call());
        assertEquals("run", ExecutorFactory.toCallable(new PrivilegedAction<String>() {
            @Override
            public String run() {
                return "run";
            }
        }).call());
    }
}
