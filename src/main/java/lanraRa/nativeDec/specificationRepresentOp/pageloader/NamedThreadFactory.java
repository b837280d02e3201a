package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the upload pool's threads after the pool's level and their number
 */
class NamedThreadFactory implements ThreadFactory {
    private final int level;
    private final AtomicInteger count = new AtomicInteger();

    NamedThreadFactory(int level) {
        this.level = level;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pageloader-" + level + "-" + count.incrementAndGet());
    }
}
