/*
 * Collects settings for a ClientConfig through chained setters that each return the builder. build
 * then fills any unset executor, cache or interceptor with defaults from ExecutorFactory and
 * passes the builder itself to the ClientConfig constructor. Pool sizes only shape the default
 * executor, so they have no effect once setExecutor has supplied one.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

import android.content.Context;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.http.pageloader.value.ValueFactory;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.upload.UploadHandler;

import crypto.StringDecoder;

import java.util.concurrent.Executor;

/**
 * 用于组装Client的配置
 */
public class ClientBuilder {
    /**
     * default number of core threads to run workers
     */
    public static final int DEFAULT_CORE_POOL_SIZE = 3;
    /**
     * default max number of threads running workers
     */
    public static final int DEFAULT_MAX_POOL_SIZE = 4;
    Context appContext;
    Executor executor;
    UploadHandler cache;
    private int corePoolSize = DEFAULT_CORE_POOL_SIZE;
    private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;
    /**
     * Becomes true during build only when a caller supplied the executor, and stays false when the
     * default pool is created.
     */
    boolean executorSet;
    boolean logEnabled;
    ValueFactory interceptor;

    public ClientBuilder(Context context) {
        // Keeps the application context rather than the given one, so the builder does not hold a
        // shorter-lived context such as an Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Runs in build before the builder is passed on: each null component is replaced with a
     * default, and non-null ones are left as set.
     */
    private void initDefaults() {
        if (executor == null) {
            executor = ExecutorFactory.newBoundedPool(corePoolSize, maxPoolSize);
        } else {
            executorSet = true;
        }

        if (cache == null) {
            cache = ExecutorFactory.createStorage();
        }
        if (interceptor == null) {
            interceptor = ExecutorFactory.createDispatcher();
        }
    }

    /**
     * Set the Maximum number of threads allows at the same time.
     *
     * @param count Min is 1, max is 10.
     */
    public ClientBuilder setMaxThreads(int count) {
        if (executor != null) {
            Logger.logWarn(ClientConfig.getEmptyValue(),
                    StringDecoder.decode(new byte[]{}, (byte) -11,
                    new byte[]{}));
        }
        // Clamps to the range 1 to 10, so 0 gives 1, 15 gives 10 and 6 stays 6. The size is stored
        // even after the warning about an existing executor.
        if (count < 1) {
            maxPoolSize = 1;
        } else if (count > 10) {
            maxPoolSize = 10;
        } else {
            maxPoolSize = count;
        }
        return this;
    }

    /**
     * Set the core pool size.
     */
    public ClientBuilder setCorePoolSize(int count) {
        if (executor != null) {
            Logger.logWarn(ClientConfig.getEmptyValue(),
                    StringDecoder.decode(new byte[]{}, (byte) -11,
                    new byte[]{}));
        }
        // Stored as given, without the clamping used for the maximum.
        this.corePoolSize = count;
        return this;
    }

    /**
     * build execute pageloader instance.
     */
    public ClientConfig build() {
        initDefaults();
        return new ClientConfig(this);
    }

    /**
     * Set an executor to run workers.
     */
    public ClientBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    /**
     * Set the interceptor.
     */
    public ClientBuilder setInterceptor(ValueFactory intercep) {
        this.interceptor = intercep;
        return this;
    }

    /**
     * Set the cache handler.
     */
    public ClientBuilder setCache(UploadHandler cache) {
        this.cache = cache;
        return this;
    }

}
