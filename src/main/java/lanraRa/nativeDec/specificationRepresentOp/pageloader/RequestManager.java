/*
 * A process-wide singleton that either runs a request on the calling thread or hands it to a
 * RequestQueue. init must run first with a ClientConfig, because it builds the queue. Every
 * execute and executeAsync overload then checks that a config is set. Shorter overloads fill in
 * null for the listener, progress listener or options and delegate to the longest form. Listeners
 * are tagged with their URL in the queue.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress.ViewTarget;
import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.ProgressListener;
import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.ResultCallback;

import crypto.StringDecoder;

import java.util.Map;

public class RequestManager {

    private ClientConfig config;

    private volatile static RequestManager instance;

    private Handler mainHandler;

    private RequestQueue requestQueue;

    private final static String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)90);

    private RequestManager() {
        mainHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * A null view does nothing. When attaching succeeds, the view is also tagged with url. This
     * uses requestQueue, so init must have run first.
     */
    public void notifyError(String url,String path,ViewTarget v){

        if(v == null)return;

        // hide the view unless it could be attached to a pending request
        if(!requestQueue.attachIfPending(url,path,v)){

            v.setVisibility(View.GONE);

        }else{requestQueue.putTag(v,url);}
    }


    /**
     * Double-checked locking. The volatile field lets the unlocked first check see only a fully
     * built instance. The second check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static RequestManager getInstance() {

        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }


    /**
     * Synchronized so concurrent calls replace config and queue one at a time. Each call builds a
     * fresh RequestQueue from the given config.
     */
    public synchronized void init(ClientConfig config) {

        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decodeSeeded((byte)90, new byte[]{}, new byte[]{}));
        }
        this.config = config;

        requestQueue = new RequestQueue(config);
    }

    public Object execute(Map<String,String> headers,String url, String defaultFileName, String charset, String mimeType) {

        return execute(headers,url, defaultFileName, charset, mimeType, null);
    }


    public Object execute(Map<String,String> headers,String url, String defaultFileName, String charset, String mimeType, RequestOptions options) {

        return execute(null,headers,url, defaultFileName, charset, mimeType, options);
    }

    public Object execute(ViewTarget listener,Map<String,String> headers,String url, String defaultFileName, String charset, String mimeType, RequestOptions options) {

        return execute(listener,headers,url, defaultFileName, charset, mimeType, null, options);
    }

    /**
     * The task is marked synchronous and its run() is called directly rather than through the
     * executor, so this call returns only after run returns. The result is whatever ResultHolder
     * last received through onResult, or null. Unlike executeAsync, this does not look for a
     * matching queued request first.
     */
    public Object execute(final ViewTarget listener,Map<String,String> headers,String url, String defaultFileName, String charset, String mimeType, ProgressListener pr, RequestOptions options) {

        checkConfigured();
        if(listener != null){

            requestQueue.putTag(listener,url);
        }

        // runs the task on the calling thread and returns what the callback received
        final ResultHolder callback = new ResultHolder(this);
        Response2 request = createRequest(headers,url, defaultFileName, charset, mimeType, callback,pr, options);
        PageLoadTask pageLoadTask = new PageLoadTask(requestQueue,  request, listener, mainHandler);
        pageLoadTask.setRunSynchronously(true);
        pageLoadTask.run();
        return callback.getResult();
    }


    public void executeAsync(Map<String,String> headers,String url, String defaultFileName, String charset, String mimeType,  final ResultCallback callback) {

        executeAsync(headers,url, defaultFileName, charset, mimeType, callback, (RequestOptions)null);
    }

    public void executeAsync(final Map<String,String> headers,final String url, final String defaultFileName, final String charset, final String mimeType, final ResultCallback callback, final RequestOptions options) {

        executeAsync(null,headers,url, defaultFileName, charset, mimeType, callback, options);
    }

    public void executeAsync(final Map<String,String> headers,final String url, final String defaultFileName, final String charset, final String mimeType, final ResultCallback callback, final ProgressListener pr, final RequestOptions options) {

        executeAsync(null,headers,url, defaultFileName, charset, mimeType, callback, pr, options);
    }

    public void executeAsync(final ViewTarget listener,final Map<String,String> headers,final String url, final String defaultFileName, final String charset, final String mimeType, final ResultCallback callback, final RequestOptions options) {

        executeAsync(listener,headers,url, defaultFileName, charset, mimeType, callback, null, options);
    }

    /**
     * Any exception is caught and only logged by message, including the IllegalStateException from
     * checkConfigured. The caller gets no exception, and callback is not invoked from here.
     */
    public void executeAsync(final ViewTarget listener,final Map<String,String> headers,final String url, final String defaultFileName, final String charset, final String mimeType, final ResultCallback callback, final ProgressListener pr, final RequestOptions options) {

        try {

            checkConfigured();

            if(listener != null){

                // Tagging comes before the duplicate check, so the listener is tagged with url
                // whether it joins an existing task or a new one.
                requestQueue.putTag(listener,url);
            }

            // an identical request is already queued; the listener was attached to it
            if (tryAttachExisting(url, defaultFileName, listener)) {

                return;
            }

            Response2 request = createRequest(headers,url, defaultFileName, charset, mimeType, callback, pr, options);
            PageLoadTask pageLoadTask = new PageLoadTask(requestQueue, request, listener, mainHandler);
            requestQueue.enqueue(pageLoadTask);
        }catch (Exception e){

            Logger.logError(LOG_TAG,e.getMessage());
        }
    }

    private Response2 createRequest(Map<String, String> headers, String url, String defaultFileName, String charset, String mimeType, ResultCallback callback,ProgressListener pr, RequestOptions options) {

        return new Response2(headers,url, defaultFileName, charset, mimeType, callback,pr, options);
    }

    /**
     * An empty or null url returns the number of all queued tasks.
     */
    public int countRequests(String url) {
        return requestQueue.countMatching(url);
    }


    /**
     * Throws IllegalStateException until init has stored a config.
     */
    private void checkConfigured() {

        if (config == null) {
            throw new IllegalStateException(StringDecoder.decodeSeeded((byte)90, new byte[]{}, new byte[]{}));
        }
    }

    private boolean tryAttachExisting(String url, String path, ViewTarget listener) {

        return requestQueue.attachIfPending(url,path,listener);
    }

    /**
     * Works like the other notifyError, except that with no matching queued request the view's
     * progress is set to index instead of the view being hidden.
     */
    public void notifyError(String url, String path, ViewTarget v, int index){

        if(v == null)return;

        if(!requestQueue.attachIfPending(url,path, v)){

            v.setProgress(index);

        }else{requestQueue.putTag(v,url);}
    }
}
