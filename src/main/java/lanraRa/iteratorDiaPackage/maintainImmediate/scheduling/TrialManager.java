/*
 * Coordinates the ad loaders held in cursorDebCo.plugins. A time gate checks whether a configured
 * interval has passed since AbstractAdLoader.baseTime. initWithActivity loads ads into the current
 * activity and sets started, and checkLimits reports whether any loader can show now. Work that
 * touches loaders later is posted to the main thread as small Runnables (ActivityNotifier,
 * IntervalUpdater, SessionScanTask) that keep this manager as owner. The static fields started,
 * stopped, isEnabled and intervalMillis are shared between those tasks and the instance methods.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

import android.annotation.SuppressLint;
import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.maintainImmediate.cursorDebCo;
import lanraRa.iteratorDiaPackage.maintainImmediate.LoadState;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;
import app.core.config.constants.ConfigReader;

import crypto.StringDecoder;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

import app.ads.banner.AbstractAdLoader;

/**
 * 试用管理器
 *
 */
public class TrialManager {

    /**
     * Converts between the seconds kept in configuration and the milliseconds compared with
     * System.currentTimeMillis.
     */
    private static final long MS_PER_SECOND = 1000;

    /**
     * 日志标签
     */
    static String logTag = StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {});

    /**
     * 开始状态
     */
    public static boolean started = false;
    /**
     * 停止状态
     */
    public static boolean stopped = false;

    /**
     * 是否可用
     */
    static Boolean isEnabled = Boolean.TRUE;

    /**
     * 时间间隔
     */
    static long intervalMillis = 0;

    /**
     * 是否时间有效
     */
    public static boolean isTrialValid() {
        // 基线时间
        long baseTime = AbstractAdLoader.baseTime;
        // 当前时间戳
        long currentTimeMillis = System.currentTimeMillis();
        // The interval is read from a cached config value on every call, so it overwrites whatever
        // intervalMillis held before, including a value set by IntervalUpdater.
        try {
            String key = StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {});
            String sz_interval = ConfigReader.getCachedValueOr2(key, StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}));
            // Example: a stored "30" gives 30 * 1000 = 30000 ms; a non-numeric value makes
            // parseLong throw and lands in the catch.
            intervalMillis = Long.parseLong(sz_interval) * MS_PER_SECOND;
        } catch (Exception e) {
            // Any failure falls back to a one-second interval, so the gate opens one second after
            // baseTime.
            intervalMillis = MS_PER_SECOND;
            Logger.logError(StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}), e.getMessage());
        }
        // Example: baseTime 100000, interval 30000, now 120000 gives 120000 < 130000, so the gate
        // stays closed and the log shows 10 seconds remaining.
        if (currentTimeMillis < baseTime + intervalMillis) {
            Logger.logError(logTag, String.format(StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}), intervalMillis));
            Logger.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -99),
                    StringDecoder.decode((byte) -99, new byte[] {},
                            new byte[] {}) + intervalMillis / MS_PER_SECOND + StringDecoder.decode(new byte[] {}, new byte[] {},
                            (byte) -99) + (baseTime + intervalMillis - currentTimeMillis) / MS_PER_SECOND + StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}));
            return false;
        } else {
            // Once past the window, the log reports the seconds elapsed beyond it: now minus
            // baseTime minus the interval.
            Logger.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -99), StringDecoder.decode(new byte[] {}, new byte[] {},
                    (byte) -99) + intervalMillis / MS_PER_SECOND + StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}) + (currentTimeMillis - baseTime - intervalMillis) / MS_PER_SECOND + StringDecoder.decode(new byte[] {}, new byte[] {},
                    (byte) -99));
            return true;
        }
    }

    /**
     * 安排验证版本
     */
    public void verifyLicense() {
        // 检查是否允许
        String key = StringDecoder.decode(new byte[] {}, (byte) -99, new byte[] {});
        String def = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -99);
        // Reads a JSON config string with a fallback default. Only an exact match with the
        // expected value lets execution reach schedulePing(false).
        String value = ConfigReader.getJsonString(key, def);
        Logger.logWarn(logTag, StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}) + value);
        // 如果不允许，直接返回
        if (!StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -99).equals(value)) {
            // Any other value ends the call here and nothing is scheduled.
            return;
        }
        // 等待验证
        schedulePing(false);
    }

    /**
     * 停止所有服务
     */
    public void stopAll() {
        // 停止所有Loader
        Logger.logInfo(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -99));
        // Calls destroy on every registered loader; the started and stopped flags are left as they
        // are.
        for (AbstractAdLoader loader : cursorDebCo.plugins.values()) {
            loader.destroy();
        }
    }

    /**
     * 记录状态
     */
    @SuppressLint("NamingConventionWarning")
    public void logState() {
        Logger.logInfo(logTag, StringDecoder.decode(new byte[] {}, (byte) -99, new byte[] {}));
    }

    /**
     * 使用Activity初始化
     */
    public void initWithActivity(Activity activity) {
        // The whole sequence sits in one try, so an exception at any step is logged and started is
        // not set.
        try {
            // 加载新的Activity
            if (cursorDebCo.currentActivity == null) {
                // currentActivity is filled only when it is still null, so an activity already
                // stored is kept and is what loadAd receives below.
                cursorDebCo.currentActivity = (breaForwardingInfi) DeviceHelper.getActivity();
            }
            // 读取启用状态
            String sz_planType = softwareInterpreter.getStoredString(StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}));
            String planType2 = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -99);
            // isEnabled is true only when the stored string equals the expected value; a missing
            // stored string yields false through equals.
            isEnabled = planType2.equals(sz_planType);
            try {
                Logger.logInfo(StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {},
                        (byte) -99) + isEnabled);
            } catch (Exception e) {
                Logger.logError(StringDecoder.decode(new byte[] {}, (byte) -99, new byte[] {}), e.getMessage());
            }
            // 加载所有Loader
            for (AbstractAdLoader loader : cursorDebCo.plugins.values()) {
                // A loader is loaded if it reports ready itself or the global load state is
                // UNRESTRICTED, which overrides each loader's own check.
                if (loader.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED) {
                    loader.loadAd(cursorDebCo.currentActivity);
                }
            }
            // 开始成功
            started = true;
        } catch (Exception e) {
            String key = StringDecoder.decode(new byte[] {}, (byte) -99, new byte[] {});
            Logger.logError(key, e.getMessage());
        }
    }

    /**
     * 记录ShutdownState
     */
    public void logShutdown() {
        Logger.logInfo(logTag, StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}));
    }

    /**
     * 使用Activity开始
     */
    public void startWithActivity(Activity activity) {
        // 开始
        Logger.logInfo(logTag, StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}));
        // ActivityNotifier runs 1000 ms later on the main thread and attaches this activity to all
        // loaders.
        cursorDebCo.runOnMainThreadDelayed(new ActivityNotifier(this, activity), 1000L);
    }

    /**
     * 检查限制并判断是否有可用的Loader
     */
    public synchronized boolean checkLimits() {
        // 检查限制
        for (AbstractAdLoader loader : cursorDebCo.plugins.values()) {
            // 检查缓存是否超过限制
            if (loader.getCacheSize() >= loader.getMaxAttempts()) {
                // A loader whose cache size has reached its max attempts is reset to slot 0 and
                // re-attached to the current activity. Its readiness is then tested in the same
                // pass.
                String key = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -99);
                Logger.logError(key, loader.buildKey() + StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}));
                // 重置索引
                loader.setSlotIndex(0);
                // 重新加载
                loader.attachActivity(cursorDebCo.currentActivity);
            }
            // 任一Loader就绪即返回
            if (loader.isReadyFor(cursorDebCo.currentActivity) && (loader.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED)) {
                // Returns at the first loader that is ready for the current activity and passes
                // the same ready-or-UNRESTRICTED test used in initWithActivity. Loaders after it
                // are neither reset nor checked.
                return true;
            }
        }
        // Also reached when the plugin map is empty.
        return false;
    }

    /**
     * 处理暂停状态
     */
    @SuppressLint("NamingConventionWarning")
    public void onPause() {
        // 设置挂起状态
        Logger.logInfo(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -99));
    }

    /**
     * 设置间隔
     */
    @SuppressLint("NamingConventionWarning")
    public void setIntervalSeconds(int seconds) {
        // 设置间隔ms
        Logger.logInfo(logTag, StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}) + seconds);
        // The new value is applied later on the main thread, so intervalMillis keeps its old value
        // until IntervalUpdater runs, and the next isTrialValid call replaces it again from
        // config.
        cursorDebCo.runOnMainThread(new IntervalUpdater(this, seconds));
    }

    /**
     * 安排尝试
     */
    public void schedulePing(boolean isManual) {
        // 准备好了，定时加载
        Logger.logInfo(logTag, StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}));
        // 检查是否允许
        if (!cursorDebCo.isLoadAllowed()) {
            Logger.logInfo(logTag, StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}));
            // Loading must be allowed before anything is scheduled.
            return;
        }
        // 检查是否过期
        if (!cursorDebCo.isExpired()) {
            Logger.logInfo(logTag, StringDecoder.decode((byte) -99, new byte[] {}, new byte[] {}));
            // Scheduling proceeds only when isExpired returns true.
            return;
        }
        // When both checks pass, a SessionScanTask for this manager is posted to the main thread.
        cursorDebCo.runOnMainThread(new SessionScanTask(this));
    }

}
