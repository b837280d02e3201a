/*
 * Holds the fixed settings a client is built with: an Android context, the executor that runs
 * queued requests, a logging flag, an upload handler and a value factory. The package-private
 * constructor copies each one from a ClientBuilder, so instances are created inside this package
 * from a builder.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import android.content.Context;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.upload.UploadHandler;
import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.ValueFactory;

import java.util.concurrent.Executor;

public class ClientConfig {

    private final Context context;

    private final Executor executor;

    private final boolean logEnabled;

    private final UploadHandler storage;

    private final ValueFactory dispatcher;

    private final static String EMPTY_VALUE = "";

    static String getEmptyValue(){
        return EMPTY_VALUE;
    }

    public UploadHandler getStorage() {
        return storage;
    }

    public Executor getExecutor() {
        return executor;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public ValueFactory getDispatcher() {
        return dispatcher;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Field names differ from the builder's: storage is taken from builder.cache and dispatcher
     * from builder.interceptor.
     */
    ClientConfig(ClientBuilder builder) {
        this.context = builder.appContext;
        this.executor = builder.executor;
        this.logEnabled = builder.logEnabled;
        this.storage = builder.cache;
        this.dispatcher = builder.interceptor;
    }


}
