/*
 * Supplies default parts for a client: a fixed-size thread pool with an unbounded task queue, a
 * StringValueFactory as value factory and a DefaultUploadHandler as upload handler. Each call
 * returns a new instance.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.upload.DefaultUploadHandler;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.upload.UploadHandler;
import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.StringValueFactory;
import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.ValueFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {

    /**
     * Core and maximum pool size are both size, so at most size threads run and further tasks wait
     * in the unbounded deque. With no threads beyond the core, the 30 ms keep-alive has no effect
     * unless core threads are allowed to time out. Threads come from a NamedThreadFactory built
     * with level.
     */
    public static ExecutorService newBoundedPool(int size, int level) {

        BlockingQueue<Runnable> taskQueue = new LinkedBlockingDeque<>();

        ThreadFactory mThreadFactory = createThreadFactory(level);

        return new ThreadPoolExecutor(size, size, 30L, TimeUnit.MILLISECONDS, taskQueue, mThreadFactory);
    }

    private static NamedThreadFactory createThreadFactory(int level) {

        return new NamedThreadFactory(level);
    }



    public static ValueFactory createDispatcher() {

        return new StringValueFactory();
    }


    public static UploadHandler createStorage() {

        return new DefaultUploadHandler();
    }
}
