/*
 * Runs a single background thread that takes timed log entries from an unbounded queue and passes
 * each, in arrival order, to the owning appender's append method. enqueue may be called from any
 * thread; start launches the consumer once, and the loop ends only when the thread is interrupted.
 */
package lanraRa.iteratorDiaPackage.cache;

import crypto.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

class LogWorker implements Runnable {

    final FileLogAppender owner;
    private BlockingQueue<TimedEntry> queue;
    /**
     * Written under the object lock, and volatile so the worker thread's reset is visible to other
     * threads.
     */
    private volatile boolean running;

    LogWorker(FileLogAppender appender) {
        this.owner = appender;
        this.queue = new LinkedBlockingQueue<TimedEntry>();
    }

    boolean isRunning() {
        synchronized(this) {
            return running;
        }
    }

    /**
     * The queue has no capacity bound, so put does not wait for space; if interrupted, the error
     * is logged and the entry is dropped.
     */
    void enqueue(TimedEntry en) {
        try {
            this.queue.put(en);
        } catch (InterruptedException e) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -93), e.getMessage());
        }
    }

    /**
     * Calling start again while running does nothing, so only one consumer thread exists at a
     * time.
     */
    void start() {
        synchronized(this) {
            if(!this.running) {
                Thread th = new Thread(this);
                th.start();
                this.running = true;
            }
        }
    }

    @Override
    public void run() {
        try {
            for (;;) {
                // take blocks until an entry is available.
                TimedEntry entry = this.queue.take();
                if(entry == null) break;
                this.owner.append(entry.timestamp, entry.status, entry.key, entry.value);
            }
        } catch (InterruptedException e) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -93), e.getMessage());
            synchronized(this) {
                // Clearing the flag lets a later start launch a new consumer thread.
                this.running = false;
            }
        }
    }
}
