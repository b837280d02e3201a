package referenceProject.manRobu.illinoisEqu;

import ewcbxvn.ci0bm9xqu.zjhej.a2fflr6d3;
import ewcbxvn.ci0bm9xqu.zjhej.hnb70u2;

import crypto.StringDecoder;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class interactsDocumentCommunication {
    static String TAG = StringDecoder.decode(new byte[]{}, (byte) 41, new byte[]{});
    static ConcurrentHashMap<String, Boolean> pendingDownloads;

    static {
        pendingDownloads = new ConcurrentHashMap<>();
    }

    int id;
    String label;
    a2fflr6d3 httpClient = null;
    ConcurrentHashMap<Integer, hnb70u2> activeCalls = new ConcurrentHashMap<>();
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
        if (activeCalls.get(callId) == null) return;
        activeCalls.remove(callId);
        runningCount--;
        DeviceHelper.runOnMainThread(new ResultNotifier(this, callId, statusCode, message, data));
        drainPending();
    }

    final void drainPending() {
        synchronized (queue) {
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
        if (timeout > 0) {
            context.httpClient = new a2fflr6d3()
                    .MpKT3Ww8W36OmvpJv3k()
                    .vZn4z(true)
                    .MjM4waG(true)
                    .LsPmTrPALE2lw(timeout, TimeUnit.SECONDS)
                    .oak3UiXQwQypOYPK();
        } else {
            context.httpClient = new a2fflr6d3()
                    .MpKT3Ww8W36OmvpJv3k()
                    .vZn4z(true)
                    .MjM4waG(true)
                    .oak3UiXQwQypOYPK();
        }
        context.label = label;
        context.maxConcurrent = maxConcurrentRequests;
        return context;
    }

    public static void startDownload(interactsDocumentCommunication context, int callId, String fileName, String url, String[] headers) {
        Runnable d = new DownloadTask(url, fileName, context, headers, callId);
        context.runOrQueue(d);
    }

    private void runOrQueue(Runnable request) {
        synchronized (queue) {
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
