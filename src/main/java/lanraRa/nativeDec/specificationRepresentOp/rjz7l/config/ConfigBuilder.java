package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import android.content.Context;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.pageloader.ExecutorFactory;

import crypto.StringDecoder;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * This is used to build custom down settings.
 */
public class ConfigBuilder {
    /**
     * default number of core threads to run down tasks
     */
    public static final int DEFAULT_CORE_POOL_SIZE = 3;
    /**
     * default max number of threads running down tasks
     */
    public static final int DEFAULT_MAX_POOL_SIZE = 4;
    Context appContext;
    private int corePoolSize = DEFAULT_CORE_POOL_SIZE;
    private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;
    Executor executor;
    boolean executorSet;
    File cacheDir;

    public ConfigBuilder(Context context) {
        appContext = context.getApplicationContext();
    }

    private void initDefaults() {
        if (executor == null) {
            executor = ExecutorFactory.newBoundedPool(corePoolSize, maxPoolSize);
        } else {
            executorSet = true;
        }
        if (cacheDir == null) {
            cacheDir = DownloadOptions.getDownloadDir(appContext,
                    StringDecoder.decode(new byte[]{}, (byte) 7,
                    new byte[]{}));
        }
    }

    /**
     * Set the Maximum number of threads allows at the same time.
     *
     * @param count Min is 1, max is 10.
     */
    public ConfigBuilder setMaxThreads(int count) {
        if (executor != null) {
            Logger.logWarn(DownloadOptions.getEmptyString(),
                    StringDecoder.decode(new byte[]{}, (byte) 7,
                    new byte[]{}));
        }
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
    public ConfigBuilder setCorePoolSize(int count) {
        if (executor != null) {
            Logger.logWarn(DownloadOptions.getEmptyString(),
                    StringDecoder.decode(new byte[]{}, (byte) 7,
                    new byte[]{}));
        }
        this.corePoolSize = count;
        return this;
    }

    /**
     * Set the location of work files.
     */
    public ConfigBuilder setCacheDir(File directory) {
        this.cacheDir = directory;
        return this;
    }

    /**
     * Set an thread executor to run download tasks.
     */
    public ConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    /**
     * build down options instance.
     */
    public DownloadOptions build() {
        initDefaults();
        return new DownloadOptions(this);
    }
}
