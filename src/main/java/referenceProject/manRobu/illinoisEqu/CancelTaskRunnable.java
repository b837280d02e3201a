package referenceProject.manRobu.illinoisEqu;

import tasks.common.control.CancellableTask;

import java.util.Map;

class CancelTaskRunnable implements Runnable {
    final DownloadManager owner;
    final int taskId;

    CancelTaskRunnable(DownloadManager owner, int taskId) {
        this.owner = owner;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        for (Map.Entry entry : owner.activeCalls.entrySet()) {
            Object key = entry.getKey();
            CancellableTask task = (CancellableTask) entry.getValue();
            if (task != null && Integer.parseInt(key.toString()) == taskId) {
                task.cancel();
                owner.activeCalls.remove(Integer.valueOf(taskId));
                owner.drainPending();
                break;
            }
        }
    }
}
