/*
 * Manages HTTP downloads for one id with a cap on concurrent requests. startDownload wraps each
 * request in a DownloadTask and either dispatches it to the UI thread at once or queues it. The
 * download callback reports through reportProgress and finishRequest, which post notifier
 * runnables to the main thread; finishRequest also releases a running slot and starts queued work
 * through drainPending. runningCount and queue are the shared state, and cancellation is likewise
 * posted to the UI thread.
 */
package referenceProject.manRobu.illinoisEqu;

import okhttp3.OkHttpClient;
import okhttp3.Call;

import crypto.StringDecoder;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class interactsDocumentCommunication {
    static String TAG = StringDecoder.decode(new byte[]{}, (byte) 41, new byte[]{});
    /**
     * Shared by all instances, keyed by host key and written by DownloadCallback.
     */
    static ConcurrentHashMap<String, Boolean> pendingDownloads;

    static {
        pendingDownloads = new ConcurrentHashMap<>();
    }

    int id;
    String label;
    OkHttpClient httpClient = null;
    /**
     * finishRequest acts only on call ids present here and removes them.
     */
    ConcurrentHashMap<Integer, Call> activeCalls = new ConcurrentHashMap<>();
    /**
     * Counts requests dispatched and not yet finished, compared against maxConcurrent.
     */
    private int runningCount = 0;
    private int maxConcurrent;
    private Queue<Runnable> queue = new LinkedList<>();

    public static void cancelAll(interactsDocumentCommunication net) {
        DeviceHelper.getActivity().runOnUiThread(new CancelAllRunnable(net));
    }

    public static void cancelTask(interactsDocumentCommunication net, int requestId) {
        DeviceHelper.getActivity().runOnUiThread(new CancelTaskRunnable(net, requestId));
    }

    final void finishRequest(int callId, int statusCode, String message, byte[] data) {
        // An id that is absent, or was already removed, returns early, so a repeated finish
        // neither notifies nor decrements again.
        if (activeCalls.get(callId) == null) return;
        activeCalls.remove(callId);
        runningCount--;
        DeviceHelper.runOnMainThread(new ResultNotifier(this, callId, statusCode, message, data));
        drainPending();
    }

    final void drainPending() {
        synchronized (queue) {
            // With max 2, one running and three queued, one request is dispatched, running becomes
            // 2 and two stay queued.
            while (runningCount < maxConcurrent && queue.size() > 0) {
                Runnable request = queue.poll();
                DeviceHelper.getActivity().runOnUiThread(request);
                runningCount++;
            }
        }
    }

    public static interactsDocumentCommunication create(int id, int timeout, String label, int maxConcurrentRequests) {
        interactsDocumentCommunication context = new interactsDocumentCommunication();
        context.id = id;
        // The timeout is in seconds and applies only to connecting; zero or negative leaves
        // OkHttp's default.
        if (timeout > 0) {
            context.httpClient = new OkHttpClient()
                    .newBuilder()
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .build();
        } else {
            context.httpClient = new OkHttpClient()
                    .newBuilder()
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .build();
        }
        context.label = label;
        // With a value of 0 or less, every request is queued and none is ever dispatched.
        context.maxConcurrent = maxConcurrentRequests;
        return context;
    }

    public static void startDownload(interactsDocumentCommunication context, int callId, String fileName, String url, String[] headers) {
        Runnable d = new DownloadTask(fileName, url, context, headers, callId);
        context.runOrQueue(d);
    }

    private void runOrQueue(Runnable request) {
        synchronized (queue) {
            // This check runs under the queue lock, the same lock drainPending uses.
            if (runningCount < maxConcurrent) {
                DeviceHelper.getActivity().runOnUiThread(request);
                runningCount++;
            } else {
                queue.add(request);
            }
        }
    }

    final void reportProgress(int callId, long delta, long written, long total) {
        DeviceHelper.runOnMainThread(new ProgressNotifier(this, callId, delta, written, total));
    }

    native void registerAs(int cacheOid, int resultHandler, long notification, long was, long is);

    native void roPrimeFle(int cacheOid, int resultHandler, int statusCode, String errorMessage, byte[] responseBody);
}
