/*
 * Runs queued tasks one at a time on the Android main thread. Tasks enter a static priority queue
 * through the enqueue and post methods and are ordered by PrioritizedTask.compareTo. start
 * triggers the first runNext, which polls the head and posts a TaskRunner to a main-looper
 * Handler; each runner calls runNext again when its task ends. Flags shared with TaskRunner
 * control the chain: shutdown stops it, paused holds back must-succeed tasks, and deferred tells
 * resume to restart it.
 */
package lanraRa.nativeDec.specificationRepresentOp.scheduler;

import android.os.Handler;
import android.os.Looper;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

public class TaskScheduler {
    public static final int PRIORITY_90 = 90;
    public static final int PRIORITY_45 = 45;
    public static final int PRIORITY_40 = 40;
    public static final boolean ENABLED = true;
    public static final int PRIORITY_70 = 70;
    /**
     * Smaller values are dispatched first, so this largest value sorts last among ready tasks.
     */
    public static final int PRIORITY_LOW = 2000;
    public static final int PRIORITY_1010 = 1010;
    public static final int DELAY_MS = 2000;
    public static final int PRIORITY_30 = 30;
    public static final int PRIORITY_20 = 20;
    public static final int PRIORITY_80 = 80;
    public static final boolean LOGGING_ENABLED = true;
    public static final int PRIORITY_1 = 1;
    public static final int DEFAULT_PRIORITY = 1;
    public static final boolean DEBUG = false;
    public static final int PRIORITY_60 = 60;
    public static final int PRIORITY_50 = 50;
    public static final int TIMEOUT_MS = 2000;
    public static final int PRIORITY_1000 = 1000;
    public static final int PRIORITY_0 = 0;
    private static final String TAG = StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 219);
    /**
     * Static, so every instance shares it and reset only clears it. A PriorityBlockingQueue lets
     * enqueue run from any thread while the main thread polls.
     */
    static Queue<PrioritizedTask> taskQueue = new PriorityBlockingQueue<>();
    /**
     * Package-visible, like paused and deferred, because TaskRunner reads and writes them. Once
     * shutdown is set, runNext dispatches nothing more.
     */
    boolean shutdown = false;
    private static TaskScheduler instance = null;
    private boolean running = false;
    private boolean started = false;
    boolean paused = false;
    boolean deferred = false;
    private Handler handler = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
        // private constructor to prevent instantiation
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    // Method to enqueue tasks with a specifier for priority
    public static void enqueue(Runnable task, int priority, boolean ready, boolean mustSucceed, boolean urgent) {
        // Built before the null check, so a null task still uses up an id and appears in the error
        // log before it is dropped.
        PrioritizedTask prioritizedTask = new PrioritizedTask(task, priority, ready, mustSucceed, urgent);
        if (task == null) {
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) 219, new byte[]{}) + prioritizedTask);
            return;
        }
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) 219, new byte[]{}) + prioritizedTask);
        PrioritizedTask pt = prioritizedTask;
        // Adding does not trigger dispatch. A task added after the chain has gone idle waits for
        // the next runNext call, and start runs only once.
        taskQueue.add(pt);
    }

    // Method to enqueue tasks with a specifier for priority (default urgent=false)
    public static void enqueue(Runnable task, int priority, boolean ready, boolean mustSucceed) {
        enqueue(task, priority, ready, mustSucceed, false);
    }

    // Method to enqueue tasks with a specifier for priority (default urgent=false, mustSucceed=false)
    public static void enqueue(Runnable task, int priority, boolean ready) {
        enqueue(task, priority, ready, false);
    }

    // Method to post tasks (ready=true)
    public static void post(Runnable runnable, int priority) {
        enqueue(runnable, priority, true);
    }

    public static boolean isQueueEmpty() {
        return taskQueue.size() == 0;
    }

    /**
     * For a null command it returns without posting, which leaves running true and ends the chain.
     * The post is wrapped so that a failure while posting shuts the scheduler down unless the task
     * is urgent.
     */
    private synchronized void dispatch(PrioritizedTask pt) {
        try {
            Runnable command = pt.getTask();
            if (command == null) {
                Logger.logError(TAG, StringDecoder.decodeWithLeadingKey((byte) 219, new byte[]{}, new byte[]{}));
                return;
            }
            Logger.logInfo(TAG, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 219) + pt.toString());
            // Run each task on the main thread and handle exceptions
            handler.post(new TaskRunner(this, pt));
        } catch (Exception e) {
            Logger.logError(TAG, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 219) + e.getMessage());
            if (!pt.isUrgent()) {
                shutdown = true;
                throw new RuntimeException(StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 219), e.getCause());
            }
        }
    }

    /**
     * Only a must-succeed task held back while paused sets deferred, so resume restarts the chain
     * only in that case. Otherwise any runner still in flight continues the chain.
     */
    public void resume() {
        paused = false;
        if (deferred) {
            deferred = false;
            runNext();
        }
    }

    public Queue<PrioritizedTask> getQueue() {
        return taskQueue;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (!started) {
            started = true;
            Logger.logInfo(TAG, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 219) + taskQueue.size());
            runNext();
        }
    }

    /**
     * Synchronized, like dispatch, so two callers on this instance cannot poll and post at once.
     * It does not check isReady, so a not-ready task is dispatched once no ready task sorts ahead
     * of it. poll can still return null if another thread empties the queue after the size check.
     */
    public synchronized void runNext() {
        if (shutdown) {
            running = false;
            Logger.logError(TAG, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 219));
            return;
        }
        if (taskQueue.size() > 0) {
            PrioritizedTask pt = taskQueue.poll();
            if (pt != null) {
                running = true;
                dispatch(pt);
            }
        } else {
            running = false;
            Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) 219, new byte[]{}));
        }
    }

    /**
     * Clears the shared queue and drops the singleton, so the next getInstance builds a fresh
     * scheduler with its flags cleared. This instance is then released and stays shut down.
     */
    public void reset() {
        Logger.logInfo(TAG, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 219)
                + taskQueue.size());
        taskQueue.clear();
        instance = null; // Reset the singleton instance
        release();
    }

    /**
     * Removes every pending post on the handler, including TaskRunners not yet started, then drops
     * the handler. shutdown is set first so later runNext calls return before dispatch would use
     * the handler.
     */
    public void release() {
        shutdown = true;
        handler.removeCallbacksAndMessages(null); // Clear all pending callbacks and messages
        handler = null;
    }

    /**
     * Affects only must-succeed tasks, which TaskRunner checks as each one starts; other tasks
     * keep running while paused.
     */
    public void pause() {
        paused = true;
    }

    public boolean isPaused() { return paused;
    }
}
