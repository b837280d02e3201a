/*
 * Keeps the PageLoadTasks created by RequestManager and runs them on the executor from the
 * ClientConfig. The task list is guarded by lock, so adding, removing, matching, counting and
 * copying never interleave. A separate synchronized map links a listener's viewId to a URL tag.
 * Within this class, tasks leave the list only through removeRequest.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import android.text.TextUtils;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress.ViewTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class RequestQueue {

    private List<PageLoadTask> requests;

    private ClientConfig config;

    /**
     * Keyed by viewId, so a later putTag for the same view replaces the earlier URL.
     */
    private Map<Integer,String> tagMap;

    private Executor executor;

    private Object lock;

    {
        tagMap = Collections.synchronizedMap(new HashMap<>());

        requests = new ArrayList<>();

        lock = new Object();
    }

    public RequestQueue(ClientConfig config) {

        this.config = config;

        executor = config.getExecutor();
    }

    private void addRequest(PageLoadTask pageLoadTask) {

        synchronized (lock) {

            requests.add(pageLoadTask);
        }
    }

    /**
     * The task is added to the list before it is executed, so attachIfPending can match it as soon
     * as it is queued.
     */
    public void enqueue(PageLoadTask pageLoadTask) {

        addRequest(pageLoadTask);

        executor.execute(pageLoadTask);
    }

    public void removeTag(ViewTarget listener){
        tagMap.remove(listener.viewId());
    }

    public ClientConfig getConfig() {

        return config;
    }

    /**
     * Scans tasks in insertion order under the lock and attaches to the first one whose URL and
     * file name both equal the arguments.
     */
    public boolean attachIfPending(String url,String path, ViewTarget listener) {
        // hands the listener to a queued request with the same url and file name
        synchronized (lock){

            for(PageLoadTask find : requests){

                Response2 v = find.getRequest();

                if(v.getUrl().equals(url)&&v.getDefaultFileName().equals(path)){

                    find.setListener(listener);
                    return true;
                }
            }
        }
        return false;
    }

    public void putTag(ViewTarget listener,String key){

        tagMap.put(listener.viewId(),key);
    }

    /**
     * Cancels every task but leaves them in the list, then clears all view tags.
     */
    public void cancelAll() {

        synchronized (lock) {

            for (PageLoadTask pageLoadTask : requests) {

                pageLoadTask.cancel();
            }
        }
        tagMap.clear();
    }

    /**
     * A null key counts as an empty string, which never starts with a non-empty url. Example: keys
     * "img/1", "img/2" and null with url "img" give 2.
     */
    public int countMatching(String url) {

        synchronized (lock) {

            if (!TextUtils.isEmpty(url)) {

                int count = 0;

                for (PageLoadTask entry : requests) {

                    String key = entry.getRequest().getKey();

                    if (key == null) {
                        key = "";
                    }
                    if (key.startsWith(url)) {
                        count++;
                    }
                }
                return count;
            }
            return requests.size();
        }
    }

    public List<PageLoadTask> getRequests() {

        synchronized (lock) {

            // Returns a copy, so callers can iterate without holding lock.
            List<PageLoadTask> requests = new ArrayList<>();
            requests.addAll(this.requests);
            return requests;
        }
    }

    public void removeRequest(PageLoadTask pageLoadTask) {

        synchronized (lock) {

            requests.remove(pageLoadTask);
        }
    }

    public String getTag(ViewTarget listener) {

        return tagMap.get(listener.viewId());
    }
}
