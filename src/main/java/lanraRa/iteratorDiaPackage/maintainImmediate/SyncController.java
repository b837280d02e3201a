/*
 * Decides whether an ad from one of the loaders in cursorDebCo.plugins may be shown, using a
 * lazily built singleton whose static entry points forward to instance methods. attach posts an
 * EntrySyncTask to the main thread. scheduleDelay posts a LoadRoundTask and a ResumeTask. release
 * runs checkPreconditions and then isReady before posting a ViewSelectionTask. dispatchItem calls
 * AbstractAdLoader.recordShowTime and checkInterval reads AbstractAdLoader.lastShowTime. The
 * operandSupport orientation check chooses which loader methods isActive and checkPreconditions
 * consult.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.annotation.SuppressLint;
import android.app.Activity;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.queSubscript.operandSupport;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;
import app.core.config.constants.ConfigReader;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

public class SyncController extends AbstractSplashController {
    /**
     * Used as both the posting delay and the timeout argument for the two tasks in scheduleDelay,
     * so both run 2000 ms after posting whatever delayMs is; getTimeoutMillis returns it.
     */
    private static final long TIMEOUT_MS = 2000;
    private static final int RETRY_LIMIT = 30;
    private static SyncController instance;
    /**
     * Tag passed to every Logger call in this class.
     */
    static String TAG = StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{});
    static int attemptCount = 0;
    static int pendingCount = 0;

    // ========== 单例模式 ==========
    private SyncController() {}

    /**
     * The second null check inside the class lock keeps two threads that both saw null from each
     * building an instance.
     */
    public static SyncController getInstance() {
        if (instance == null) {
            synchronized (SyncController.class) {
                if (instance == null) {
                    instance = new SyncController();
                }
            }
        }
        return instance;
    }

    // ========== 公开方法 ==========

    /**
     * 启动方法 - 将 Activity 交给单例处理
     */
    public static void launchFor(Activity activity) {
        SyncController.getInstance().attach(activity);
    }

    /**
     * 调度方法 - 触发展示检查流程
     */
    public static void scheduleCheck() {
        // Showing happens only through release, which posts the view task after both of its checks
        // pass.
        SyncController.getInstance().release();
    }

    /**
     * 延迟方法 - 安排延迟任务
     */
    @SuppressLint("NamingConventionWarning")
    public static void delay(long delayMs) {
        SyncController.getInstance().scheduleDelay(delayMs);
    }

    /**
     * 状态检查方法 - 检查所有广告加载器的状态
     */
    public static synchronized boolean isReady() {
        // Static synchronized, so it locks SyncController.class, the same monitor getInstance uses
        // while creating the instance.
        return SyncController.getInstance().isActive();
    }
    public static boolean checkInterval() {
        // Falls back to 1 second when the cached value cannot be parsed, including null, because
        // Integer.parseInt throws NumberFormatException in both cases.
        int intervalSec = 1;
        try {
            String intervalStr = ConfigReader.getCachedValueOr2(
                    StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}), StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{})
            );
            intervalSec = Integer.parseInt(intervalStr);
        } catch (NumberFormatException e) {
            Logger.logError(TAG, StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}));
        }
        // For example, a config value of 30 gives 30000 ms; with lastShowTime 100000 and now
        // 120000, 120000 < 130000, so it returns false and logs (130000 - 120000) / 1000 = 10
        // seconds remaining.
        int intervalMs = intervalSec * 1000;
        long now = System.currentTimeMillis();
        // 距上次展示未超过配置的间隔
        if (now < AbstractAdLoader.lastShowTime + intervalMs) {
            Logger.logError(TAG, String.format(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)111), Integer.valueOf(intervalMs)));
            Logger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}) + intervalMs/1000 + StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)111) + (AbstractAdLoader.lastShowTime + intervalMs - now)/1000 + StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));
            return false;
        }
        return true;
    }
    public static boolean canLaunch() {
        return SyncController.getInstance().checkPreconditions();
    }

    // ========== 实现抽象方法 ==========

    @Override
    public void attach(Activity activity) {
         Logger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}));

        // A null activity is logged and dropped, and nothing is posted.
        if (activity == null) {
            Logger.logError(TAG,  StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}));
            return;
        }

        // The entry task is handed to the main thread rather than run on the caller's thread.
        cursorDebCo.runOnMainThread(new EntrySyncTask(this));
    }

    @Override
    public void scheduleDelay(long delayMs) {
         Logger.logInfo(TAG,  StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));

        // Both tasks receive the same delayMs and TIMEOUT_MS and are queued back to back.
        postWithDelay(delayMs, TIMEOUT_MS);
        postTimeout(delayMs, TIMEOUT_MS);
    }

    @Override
    public void release() {
         Logger.logInfo(TAG,  StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));

        // Preconditions are checked before loader readiness, so a blocked state returns without
        // scanning the loaders.
        if (!checkPreconditions()) {
             Logger.logInfo(TAG,  StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));
            return;
        }

        if (!isReady()) {
             Logger.logFatal(TAG, StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}));
            return;
        }

        cursorDebCo.runOnMainThread(new ViewSelectionTask(this));
    }

    /**
     * Scans loaders in the map's iteration order and stops at the first match. With orientation
     * locked, a loader must pass isLoaded2, otherwise hasCachedAd. In both cases it also needs
     * checkReady or a shared load state of UNRESTRICTED. An empty map returns false.
     */
    @Override
    public boolean isActive() {
        // 任一广告加载器就绪即返回 true
        for (AbstractAdLoader loader : cursorDebCo.plugins.values()) {
            if (operandSupport.isOrientationLocked()) {
                if (loader.isLoaded2() && (loader.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED)) {
                     Logger.logInfo(TAG,  StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)111)
                    );
                    return true;
                }
            } else {
                if ((loader.hasCachedAd()) && (loader.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED)) {
                     Logger.logInfo(TAG,  StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)111)
                    );
                    return true;
                }
            }
        }

         Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)111));
        return false;
    }

    /**
     * Gates run in a fixed order: load allowed, an interpreter value match, the show interval, a
     * config flag, then an orientation-dependent check. The first failing gate logs at fatal level
     * and returns false.
     */
    public boolean checkPreconditions() {
        if (!cursorDebCo.isLoadAllowed()) {
             Logger.logFatal(TAG,  StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));
            return false;
        }
        if (!StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}).equals(softwareInterpreter.overheadExceptionEscape( StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{})))) {
             Logger.logFatal(TAG,  StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));
            return false;
        }
        if (!AbstractAdLoader.isIntervalElapsed()) {
            // 不过展示时间间隔
             Logger.logFatal(TAG,  StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));
            return false;
        }
        // The decoded second argument is the fallback used when the key has no cached value.
        String noiseAd = ConfigReader.getCachedValueOr(StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}), StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}));
        if (!StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}).equals(noiseAd)) {
             Logger.logFatal(TAG,  StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)111));
            return false;
        }
        // With orientation locked, isInitialized2 blocks showing; otherwise isMuted does.
        if (operandSupport.isOrientationLocked()){
            if (AbstractAdLoader.isInitialized2()) {
                 Logger.logFatal(TAG, StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));
                return false;
            }
        }
        else {
            if (AbstractAdLoader.isMuted()) {
                 Logger.logFatal(TAG,  StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)111));
                return false;
            }
        }

        return true;
    }

    // ========== 内部方法 ==========

    public void postWithDelay(long delayMs, long timeoutMs) {
        // Posted after timeoutMs, not delayMs; delayMs is only carried into the task.
        cursorDebCo.runOnMainThreadDelayed(new LoadRoundTask(this, delayMs, timeoutMs), timeoutMs);
    }

    public void postTimeout(long delayMs, long timeoutMs) {
        // Same timing as postWithDelay, so the resume task is queued right after the load task
        // with the same delay.
        cursorDebCo.runOnMainThreadDelayed(new ResumeTask(this, delayMs, timeoutMs), timeoutMs);
    }
    public static long getTimeoutMillis() {
        return TIMEOUT_MS;
    }
    @SuppressLint("NamingConventionWarning")
    public static void logStatus() {
        Logger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}));
    }
    @SuppressLint("NamingConventionWarning")
    public static void logFailure() {
        Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte)111) );
    }
    // ========== 辅助方法 ==========
    public static void resetAndLaunch(Activity activity) {
        Logger.logInfo(TAG, StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));
        // attach comes first so its entry task is queued before the tasks from delay(0), which
        // still run after TIMEOUT_MS.
        launchFor(activity);
        delay(0);
    }
    @SuppressLint("NamingConventionWarning")
    public static void releaseAll() {
        Logger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}));
        // Calls releaseResources on every registered loader, whether or not it is ready.
        for (AbstractAdLoader adLoader : cursorDebCo.plugins.values()) {
            adLoader.releaseResources();
        }
    }
    /**
     * Records the show before branching, so the time is stored on both paths. needDelay chooses
     * scheduleRefresh over postUpdate.
     */
    final void dispatchItem(AbstractAdLoader adLoader, boolean needDelay) {
        Logger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}) + adLoader.buildKey());

        // 记录展示行为
        serializationReProject.notifyError(StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}), StringDecoder.decodeSecond((byte)111,new byte[]{},new byte[]{}));
        AbstractAdLoader.recordShowTime();

        if (needDelay) {
            Logger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}));
            adLoader.scheduleRefresh();
        } else {
            Logger.logInfo(TAG, StringDecoder.decodeFirst(new byte[]{},(byte)111,new byte[]{}));
            adLoader.postUpdate();
        }
    }
}
