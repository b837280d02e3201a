/*
 * Wraps a Runnable with a priority, a readiness flag, two flags read by the scheduler's runner,
 * and a creation-order id. It also defines the ordering a priority queue uses to pick the next
 * task. compareTo puts ready tasks before not-ready ones, sorts ready tasks by ascending priority
 * and then by id, and sorts not-ready tasks by id alone.
 */
package lanraRa.nativeDec.specificationRepresentOp.scheduler;

import crypto.StringDecoder;

public class PrioritizedTask implements Comparable<PrioritizedTask> {
    private Runnable task;
    private int priority;
    private boolean ready;
    /**
     * Counter shared by every instance. The constructor pre-increments it, so the first task gets
     * id 1 and later ids follow creation order. compareTo uses that order to break ties.
     */
    private static int sequence;
    private int id;
    private boolean mustSucceed;
    private boolean urgent;

    public PrioritizedTask(Runnable task, int priority, boolean ready, boolean mustSucceed, boolean urgent) {
        this.task = task;
        this.priority = priority;
        this.ready = ready;
        this.mustSucceed = mustSucceed;
        this.urgent = urgent;
        this.id = ++sequence;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getId() {
        return id;
    }

    public boolean isReady() {
        return ready;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setMustSucceed(boolean mustSucceed) {
        this.mustSucceed = mustSucceed;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    /**
     * Smaller sorts first, so the head of a queue is the task to run next. Example: two ready
     * tasks with priority 1 and ids 3 and 5 put id 3 first. A ready task with priority 2000 still
     * comes before a not-ready task with priority 0.
     */
    @Override
    public int compareTo(PrioritizedTask other) {
        if (this.isReady() && other.isReady()) {
            int priority1 = this.getPriority();
            int priority2 = other.getPriority();
            if (priority1 < priority2)
                return -1;
            if (priority1 > priority2)
                return 1;
            else
            {
                int id1 = this.getId();
                int id2 = other.getId();
                if (id1 < id2)
                    return -1;
                if (id1 > id2)
                    return 1;
                else
                    return 0;
            }
        }
        else if (this.isReady() && !other.isReady()) {
            return -1;
        }
        else if (!this.isReady() && other.isReady()) {
            return 1;
        }
        else {
            // When neither task is ready, priority is ignored, so not-ready tasks keep creation
            // order among themselves.
            int id1 = this.getId();
            int id2 = other.getId();
            if (id1 < id2)
                return -1;
            if (id1 > id2)
                return 1;
            else
                return 0;
        }
    }

    public boolean isUrgent() {
        return urgent;
    }

    public int getPriority() {
        return priority;
    }

    public Runnable getTask() {
        return task;
    }

    /**
     * Joins decoded labels with the id, priority, ready flag, urgent flag and wrapped task; the
     * scheduler's log lines use it.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, (byte) 46, new byte[]{}) + id +
                StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 46) + priority +
                StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 46) + ready +
                StringDecoder.decodeWithLeadingKey((byte) 46, new byte[]{}, new byte[]{}) + urgent +
                StringDecoder.decodeWithLeadingKey((byte) 46, new byte[]{}, new byte[]{}) + task +
                "}";
    }

    public boolean isMustSucceed() {
        return mustSucceed;
    }
}
