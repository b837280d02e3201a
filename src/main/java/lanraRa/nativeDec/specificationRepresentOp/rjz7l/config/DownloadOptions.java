/*
 * Holds the download settings copied from a ConfigBuilder: the context, the executor, whether an
 * executor was set, and the cache directory. A static helper picks a download directory and falls
 * back to the app's internal cache directory when external storage cannot be used.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import crypto.StringDecoder;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * 下载配置选项类，包含构建下载所需的所有配置信息
 */
public class DownloadOptions {

    /** 空字符串常量 */
    private static final String EMPTY_STRING = "";

    /** 应用上下文 */
    private final Context context;

    /** 执行器 */
    private final Executor executor;

    /** 执行器是否已设置 */
    private final boolean executorSet;

    /** 缓存目录 */
    private final File cacheDir;

    /**
     * 检查应用是否拥有所需权限
     *
     * @param context 应用上下文
     * @return 如果拥有该权限返回true，否则返回false
     */
    private static boolean hasRequiredPermission(Context context) {
        // Returns true only when the permission named by the decoded string is granted to this
        // process or to its caller.
        return context.checkCallingOrSelfPermission(
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 121))
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取空字符串常量
     *
     * @return 空字符串
     */
    static String getEmptyString() {
        return EMPTY_STRING;
    }

    /**
     * 获取下载目录
     *
     * @param context  应用上下文
     * @param dirName 目录名称
     * @return 下载目录文件对象
     */
    public static File getDownloadDir(Context context, String dirName) {
        File downloadDir = null;
        // External storage is tried only when its current state equals the decoded constant and
        // the permission check passes; otherwise downloadDir stays null.
        if (StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 121, new byte[]{})
                .equals(Environment.getExternalStorageState())
                && hasRequiredPermission(context)) {
            // The named subdirectory is placed under the app-specific Downloads folder on external
            // storage.
            downloadDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), dirName);
        }
        // Falls back to the internal cache directory when external storage was skipped, or when
        // the subdirectory is missing and mkdirs fails; a directory that already exists is reused
        // as it is.
        if (downloadDir == null || (!downloadDir.exists() && !downloadDir.mkdirs())) {
            downloadDir = context.getCacheDir();
        }
        return downloadDir;
    }

    /**
     * 获取缓存目录
     *
     * @return 缓存目录文件对象
     */
    public File getCacheDir() {
        return cacheDir;
    }

    /**
     * 获取执行器
     *
     * @return 执行器
     */
    public Executor getExecutor() {
        return executor;
    }

    /**
     * 检查执行器是否已设置
     *
     * @return 如果执行器已设置返回true，否则返回false
     */
    public boolean isExecutorSet() {
        return executorSet;
    }

    /**
     * 获取应用上下文
     *
     * @return 应用上下文
     */
    public Context getContext() {
        return context;
    }

    /**
     * 构造函数
     *
     * @param builder 配置对象
     */
    DownloadOptions(ConfigBuilder builder) {
        // Each field is final and assigned once here from the builder, so later changes to the
        // builder's fields do not reach this instance.
        this.context = builder.appContext;
        this.executor = builder.executor;
        this.executorSet = builder.executorSet;
        this.cacheDir = builder.cacheDir;
    }
}
