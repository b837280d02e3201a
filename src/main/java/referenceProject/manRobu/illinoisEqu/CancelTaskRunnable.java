/*
 * Runnable that looks up the call stored under a task id in the owner's activeCalls map and
 * cancels it.
 */
package referenceProject.manRobu.illinoisEqu;

import okhttp3.Call;

import java.util.Map;

class CancelTaskRunnable implements Runnable {
    final interactsDocumentCommunication owner;
    final int taskId;

    CancelTaskRunnable(interactsDocumentCommunication owner, int taskId) {
        this.owner = owner;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        for (Map.Entry entry : owner.activeCalls.entrySet()) {
            Object key = entry.getKey();
            Call task = (Call) entry.getValue();
            // Each key is compared by parsing its string form as an int, so a key that is not
            // numeric throws NumberFormatException; only the first matching non-null call is
            // cancelled.
            if (task != null && Integer.parseInt(key.toString()) == taskId) {
                task.cancel();
                break;
            }
        }
    }
}
