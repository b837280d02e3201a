/*
 * Executes one queued task on the main thread and then asks the scheduler for the next one, so
 * tasks run one after another. A must-succeed task that starts while the scheduler is paused is
 * requeued at priority 0, and the chain halts until resume. A failure in a non-urgent task shuts
 * the scheduler down and rethrows, while a failure in an urgent task is only logged.
 */
package lanraRa.nativeDec.specificationRepresentOp.scheduler;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class TaskRunner implements Runnable {
    final PrioritizedTask task;
    final TaskScheduler scheduler;

    TaskRunner(TaskScheduler scheduler, PrioritizedTask task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        // Returns without calling runNext, so nothing else is dispatched; setting deferred lets
        // resume restart the chain. Priority 0 is set before the add so that, if ready, the
        // requeued task sorts ahead of ready tasks with positive priority.
        if (scheduler.paused && task.isMustSucceed()) {
            scheduler.deferred = true;
            task.setPriority(0);
            Logger.logInfo(StringDecoder.decodeWithLeadingKey((byte) 123, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 123, new byte[]{}) + task.toString());
            TaskScheduler.taskQueue.add(task);
            return;
        }
        long start = System.currentTimeMillis();
        Logger.logInfo(StringDecoder.decodeWithLeadingKey((byte) 123, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 123, new byte[]{}) + start + StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 123) + task.toString());
        try {
            task.getTask().run();
        } catch (Exception e) {
            Logger.logError(StringDecoder.decodeWithLeadingKey((byte) 123, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 123) + e.getMessage());
            if (!task.isUrgent()) {
                scheduler.shutdown = true;
                throw new RuntimeException(StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 123), e.getCause());
            }
        }
        // Reached after success or after an urgent task fails; it logs the elapsed milliseconds
        // and then continues the chain.
        long end = System.currentTimeMillis();
        Logger.logInfo(StringDecoder.decodeWithLeadingKey((byte) 123, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 123, new byte[]{}) + (end - start) + StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 123) + task.toString());
        scheduler.runNext();
    }
}
