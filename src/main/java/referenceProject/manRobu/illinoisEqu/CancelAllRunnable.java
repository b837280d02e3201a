/*
 * Cancels every non-null OkHttp Call stored as a value in the owner's activeCalls map, visiting
 * entries in the map's iteration order whenever this Runnable is executed.
 */
package referenceProject.manRobu.illinoisEqu;

import okhttp3.Call;

import java.util.Iterator;
import java.util.Map;

class CancelAllRunnable implements Runnable {
    final interactsDocumentCommunication onwer;

    CancelAllRunnable(interactsDocumentCommunication onwer) {
        this.onwer = onwer;
    }

    @Override
    public void run() {
        Iterator<Map.Entry<Integer, Call>> it = onwer.activeCalls.entrySet().iterator();
        while (it.hasNext()) {
            Call cancellableTask = it.next().getValue();
            // Null values in the map are passed over rather than cancelled, and no entry is
            // removed from the map.
            if (cancellableTask != null) {
                cancellableTask.cancel();
            }
        }
    }
}
