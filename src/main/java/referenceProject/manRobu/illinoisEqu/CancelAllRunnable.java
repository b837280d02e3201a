package referenceProject.manRobu.illinoisEqu;

import net.request.call.CancellableTask;

import java.util.Iterator;
import java.util.Map;

class CancelAllRunnable implements Runnable {
    final DownloadManager onwer;

    CancelAllRunnable(DownloadManager onwer) {
        this.onwer = onwer;
    }

    @Override
    public void run() {
        Iterator<Map.Entry<String, CancellableTask>> it = onwer.activeCalls.entrySet().iterator();
        while (it.hasNext()) {
            CancellableTask cancellableTask = it.next().getValue();
            if (cancellableTask != null) {
                cancellableTask.cancel();
            }
        }
    }
}
