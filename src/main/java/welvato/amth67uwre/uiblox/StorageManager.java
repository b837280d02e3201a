/*
 * Keeps running counts of page views, taps, retries, invites, level-ups, shares, purchases and
 * screens, and passes each new count to ConfigStore under the key that init reads back. When
 * certain counts are reached it fires EventHub and serializationReProject calls. One shared
 * instance is built on first use, and its constructor tries init with the activity from
 * AdController; refresh tries again later. init loads every counter, sets initialized and then
 * runs the reward and day checks once. The track methods also work before init by reloading the
 * stored count first, but page-view and tap milestones only fire after init.
 */
package welvato.amth67uwre.uiblox;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import crypto.StringDecoder;
import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;
import lanraRa.nativeDec.specificationRepresentOp.eventhub.EventHub;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 计数与事件管理器，按各项计数的阈值触发事件。
 */
public class StorageManager {

    /**
     * Tag passed as the first argument to each Logger.logInfo call in this class.
     */
    private static final String LOG_TAG = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    // ==================== 存储键 ====================

    /** 回访事件进度 */
    public static final String launchDayKey =  StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{});

    /** 页面访问次数 */
    public static final String pageViewKey = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    /** 行为次数（点击等） */
    public static final String actionKey =  StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{});

    /** 重试次数 */
    public static final String retryKey = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    /** 邀请好友次数 */
    public static final String inviteKey = StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{});

    /** 等级提升次数 */
    public static final String levelUpKey =  StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{});

    /** 分享次数 */
    public static final String shareKey = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    /** 购买次数（写入） */
    public static final String purchaseKey = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    /** 购买次数（初始化时读取） */
    public static final String purchaseCountKey =  StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{});

    /** 奖励一（页面访问 + 启动满足条件）是否已发放 */
    public static final String rewardOneKey = StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{});

    /** 奖励二（行为满足条件）是否已发放 */
    public static final String rewardTwoKey =  StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{});

    /** 屏幕计数 */
    public static final String screenCountKey =  StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    // ==================== 事件 ====================

    /** 首次启动后第 1 天的回访事件 */
    public static final String dayOneEvent = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    /** 首次启动后第 2 天的回访事件 */
    public static final String dayTwoEvent =  StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{});

    /** 首次启动后第 6 天的回访事件 */
    public static final String daySixEvent =  StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{});

    /** 第 1 次页面访问事件 */
    public static final String stageOneEvent = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    /** 第 2 次页面访问事件 */
    public static final String stageTwoEvent = StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{});

    /** 第 3 次页面访问事件 */
    public static final String stageThreeEvent = StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{});

    /** 第 5 次页面访问事件 */
    public static final String stageFourEvent = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    /** 第 5 次行为事件 */
    public static final String actionFiveEvent =  StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{});

    /** 第 7 次行为事件 */
    public static final String actionSevenEvent =  StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{});

    /** 第 10 次行为事件 */
    public static final String actionTenEvent = StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{});

    /** 奖励一事件 */
    public static final String rewardOneEvent = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    /** 奖励二事件 */
    public static final String rewardTwoEvent = StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44);

    // ==================== 单例实现 ====================

    public static StorageManager getInstance() {
        // The holder class is loaded only on the first call, so the constructor and its init
        // attempt run then, and JVM class initialization yields a single instance.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Lazy holder: INSTANCE is created once, when this class is first referenced from getInstance.
     */
    private static final class InstanceHolder {
        static final StorageManager INSTANCE = new StorageManager();
    }

    // ==================== 成员变量 ====================

    // Context的弱引用
    private WeakReference<Context> contextRef;

    /**
     * In-memory copy of the stored page-view count; init loads it, and trackPageView and
     * trackPurchase increment it.
     */
    private int pageViewCount = 0;

    private int actionCount = 0;

    private int retryCount = 0;

    private int inviteCount = 0;

    private int levelUpCount = 0;

    private int shareCount = 0;

    /**
     * Loaded from purchaseCountKey, both in init and in trackPurchase before init; trackPurchase
     * passes the new value to ConfigStore under purchaseKey.
     */
    private int purchaseCount = 0;

    // 是否已初始化
    private boolean initialized = false;

    // 奖励检查标记
    private boolean checksDone = false;

    // 奖励一是否已发放
    private boolean rewardOneDone = false;

    // 奖励二是否已发放
    private boolean rewardTwoDone = false;

    // ==================== 日期格式化 ====================

    /** 按本地区域格式化日期 */
    private String formatDate(long timeMillis) {
        // A new SimpleDateFormat is built on each call with the default locale; SimpleDateFormat
        // is not thread-safe, so no instance is shared.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{}), Locale.getDefault());
        return sdf.format(new Date(timeMillis));
    }

    // ==================== 核心初始化逻辑 ====================

    /** 初始化，只会触发一次 */
    public void init(Context context) {
        // After the first successful init, every later call, refresh included, only logs an error
        // and returns. A null context returns without setting initialized, so a later call can
        // retry.
        if (initialized || context == null) {
            Logger.logError(StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{}));
            return;
        }

        // Context is held weakly; trackPageView and trackTap check only that this reference object
        // exists, not that its referent is still alive.
        contextRef = new WeakReference<>(context);

        // 读取缓存计数
        pageViewCount = ConfigStore.getIntOrDefault(pageViewKey, 0);
        // Each counter falls back to 0 when ConfigStore has no value for its key.
        actionCount = ConfigStore.getIntOrDefault(actionKey, 0);
        retryCount = ConfigStore.getIntOrDefault(retryKey, 0);
        inviteCount = ConfigStore.getIntOrDefault(inviteKey, 0);
        levelUpCount = ConfigStore.getIntOrDefault(levelUpKey, 0);
        shareCount = ConfigStore.getIntOrDefault(shareKey, 0);
        purchaseCount = ConfigStore.getIntOrDefault(purchaseCountKey, 0);
        // Both reward flags default to false, so a fresh store lets each reward fire once.
        rewardOneDone = ConfigStore.getBooleanOrDefault(rewardOneKey, false);
        rewardTwoDone = ConfigStore.getBooleanOrDefault(rewardTwoKey, false);

        // Must be set before any milestone can fire: trackPageView and trackTap fire their
        // threshold events only when this flag is true.
        initialized = true;

        // Used here only for the log line; checkRewardOne and checkRewardTwo read the launch count
        // again themselves.
        int launchCount = softwareInterpreter.getLaunchCount();
        Logger.logInfo(LOG_TAG, String
                .format(Locale.CHINA, StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{}),
                        launchCount, pageViewCount, actionCount, rewardOneDone,
                        rewardTwoDone));

        // 立即检查奖励
        checkRewards();
    }

    /** 判定所有奖励（只会执行一次） */
    private void checkRewards() {
        // checksDone limits this batch to one run per instance. The two rewards are also rechecked
        // by trackPageView and trackTap, but the day events are checked only here.
        if (checksDone) return;
        checksDone = true;
        checkRewardOne();
        checkRewardTwo();
        checkDayRewards();
    }

    /** 判定奖励一：页面访问 >= 2 且启动次数 >= 2 */
    private void checkRewardOne() {
        int launchCount = softwareInterpreter.getLaunchCount();
        // Example: on the second launch with pageViewCount 2 and rewardOneDone false, the event
        // fires; the flag then stops repeats for the rest of this instance.
        if (!rewardOneDone && launchCount >= 2 && pageViewCount >= 2) {
            notifyDisplay(rewardOneEvent);
            serializationReProject.notifyError(rewardOneEvent,"");
            rewardOneDone = true;
            // Called with the same key that init reads into rewardOneDone, and with the value
            // true.
            ConfigStore.getBoolean(rewardOneKey, true);
            Logger.logInfo(LOG_TAG, rewardOneEvent);
        }
    }

    /** 判定奖励二：行为次数 >= 5 且启动次数 >= 2 */
    private void checkRewardTwo() {
        int launchCount = softwareInterpreter.getLaunchCount();
        // Example: actionCount 4 on a second launch fires nothing; the trackTap call that raises
        // it to 5 runs this check and fires rewardTwoEvent.
        if (!rewardTwoDone && launchCount >= 2 && actionCount >= 5) {
            notifyDisplay(rewardTwoEvent);
            serializationReProject.notifyError(rewardTwoEvent,"");
            rewardTwoDone = true;
            ConfigStore.getBoolean(rewardTwoKey, true);
            Logger.logInfo(LOG_TAG, rewardTwoEvent);
        }
    }

    /** 按首次启动后的天数触发回访事件 */
    private void checkDayRewards() {
        String appKey =  launchDayKey;

        // Progress marker: 2 after the day-one event, 3 after day two, 7 after day six. The
        // comparisons below let each day's event fire at most once while the marker persists.
        int finishedDayOne = ConfigStore.getIntOrDefault(appKey, 0);
        long firstLaunchTime = softwareInterpreter.getFirstLaunchTime();

        long now = System.currentTimeMillis();
        // Integer division by 86,400,000 ms rounds elapsed time down to whole days. Example: first
        // launch 30 hours ago gives 108,000,000 / 86,400,000 = 1, so the day-one branch runs. Only
        // days 1, 2 and 6 match; any other day fires nothing.
        long daysSinceFirst = (now - firstLaunchTime) / (24 * 60 * 60 * 1000);

        // Example: marker 0 on day 1 fires the event and passes 2 for the key; a restart later
        // that day reads 2 and skips.
        if (daysSinceFirst == 1 && finishedDayOne < 2) {
            notifyEvent(dayOneEvent);
            serializationReProject.notifyError(dayOneEvent,"");

            ConfigStore.getIntFlag(appKey, 2);
        } else if (daysSinceFirst == 2 && finishedDayOne < 3) {
            notifyEvent(dayTwoEvent);
            serializationReProject.notifyError(dayTwoEvent,"");

            ConfigStore.getIntFlag(appKey, 3);
        } else if (daysSinceFirst == 6 && finishedDayOne < 7) {
            notifyEvent(daySixEvent);
            serializationReProject.notifyError(daySixEvent,"");

            ConfigStore.getIntFlag(appKey, 7);
        }
    }

    // ==================== 回调通知 ====================

    /** 通知 EventHub（传 eventId 字符串） */
    private void notifyDisplay(String eventId) {
        // Rewards and page-view or tap milestones go through notifyText, while the day events use
        // notifyLabel.
        EventHub.notifyText(eventId);
    }

    /** 通知 EventHub 有回访事件（传 eventId 字符串） */
    private void notifyEvent(String eventId) {
        EventHub.notifyLabel(eventId);
    }

    // ==================== 公共统计方法 ====================

    /** 页面访问统计 */
    public void trackPageView() {
        // Before init the field may still be 0, so the stored count is reloaded first; otherwise 1
        // would be passed for the key in place of the real count.
        if (!initialized) pageViewCount = ConfigStore.getIntOrDefault(pageViewKey, 0); // not loaded by init yet
        pageViewCount++;
        ConfigStore.getIntFlag(pageViewKey, pageViewCount);

        // Before init only the count, the store call and an info log happen. Example: once
        // initialized, a count of 4 logs the count and fires no milestone.
        if (initialized && contextRef != null) {
            // Reward one is checked first, so on the same view its event comes before any
            // milestone event.
            checkRewardOne();

            String eventId = "";
            // Milestones sit at counts 1, 2, 3 and 5; each matches on equality only, so it fires
            // once as the count passes it.
            if (pageViewCount == 1) {
                eventId = stageOneEvent;
            } else if (pageViewCount == 2) {
                eventId = stageTwoEvent;
            } else if (pageViewCount == 3) {
                eventId = stageThreeEvent;
            } else if (pageViewCount == 5) {
                eventId = stageFourEvent;
            } else {
                Logger.logInfo(LOG_TAG, StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{}) + pageViewCount);
            }

            // An empty id means no milestone matched this count.
            if (!TextUtils.isEmpty(eventId)) {
                notifyDisplay(eventId);
                serializationReProject.notifyError(eventId,"");
            }

        } else {
            Logger.logInfo(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{}));

        }
    }

    /** 行为次数统计（点击等） */
    public void trackTap() {
        // Same reload-before-init step as trackPageView, for the same reason.
        if (!initialized) actionCount = ConfigStore.getIntOrDefault(actionKey, 0);
        actionCount++;
        ConfigStore.getIntFlag(actionKey, actionCount);
        // Receives every new tap count, before and after init alike.
        EventHub.notifyLevel(actionCount);

        if (initialized && contextRef != null) {
            checkRewardTwo();

            String eventId = "";
            // At count 5, on a launch of 2 or more, both reward two and the fifth-action event can
            // fire on the same tap.
            switch (actionCount) {
                case 5:
                    eventId = actionFiveEvent;
                    break;
                case 7:
                    eventId = actionSevenEvent;
                    break;
                case 10:
                    eventId = actionTenEvent;
                    break;
                default:
                    Logger.logInfo(LOG_TAG, StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{}) + actionCount);
            }

            if (!TextUtils.isEmpty(eventId)) {
                notifyDisplay(eventId);
                serializationReProject.notifyError(eventId,"");
            }
        } else {
            Logger.logInfo(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{}));
        }
    }

    /** 重试统计 */
    public void trackRetry() {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44));
        if (!initialized) retryCount = ConfigStore.getIntOrDefault(retryKey, 0);
        // Retry, invite, level-up and share use the same reload, increment and store steps, then
        // hand each new count to their own EventHub method, with no thresholds.
        retryCount++;
        ConfigStore.getIntFlag(retryKey, retryCount);
        Logger.logInfo(LOG_TAG, StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44));
        EventHub.notifyEvent(retryCount);
    }

    /** 邀请好友统计 */
    public void trackInvite() {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{}));
        if (!initialized) inviteCount = ConfigStore.getIntOrDefault(inviteKey, 0);
        inviteCount++;
        ConfigStore.getIntFlag(inviteKey, inviteCount);
        // Every new invite count is passed on, whether or not init has run.
        EventHub.notifyIndex(inviteCount);
    }

    /** 等级提升统计 */
    public void trackLevelUp() {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44));
        if (!initialized) levelUpCount = ConfigStore.getIntOrDefault(levelUpKey, 0);
        levelUpCount++;
        Logger.logInfo(LOG_TAG, StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44) + levelUpCount);
        ConfigStore.getIntFlag(levelUpKey, levelUpCount);
        // Runs after the store call, so the value passed on matches the one given to ConfigStore.
        EventHub.notifyValue(levelUpCount);
    }

    /** 分享统计 */
    public void trackShare() {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{}));
        if (!initialized) shareCount = ConfigStore.getIntOrDefault(shareKey, 0);
        shareCount++;
        ConfigStore.getIntFlag(shareKey, shareCount);
        // Every new share count is passed to notifyInt.
        EventHub.notifyInt(shareCount);
    }

    /** 购买统计 */
    public void trackPurchase() {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44));
        if (!initialized) purchaseCount = ConfigStore.getIntOrDefault(purchaseCountKey, 0);
        purchaseCount++;
        // Written under purchaseKey, while the reload above and init read purchaseCountKey.
        ConfigStore.getIntFlag(purchaseKey, purchaseCount);
        EventHub.notifyNumber(purchaseCount);
        // Each purchase also counts as a page view, so it can reach page-view milestones and
        // reward one.
        trackPageView(); // 同步更新页面访问次数
    }

    /** 增加屏幕计数，前三次各触发一个事件 */
    public void trackScreen(String tag) {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{}) + tag);
        // The log line runs even for an empty tag; a null or empty tag then returns before any
        // counting.
        if (TextUtils.isEmpty(tag)) return;

        EventHub.notifyKey(tag);

        // The screen count has no field and is read from ConfigStore on every call, so it counts
        // the same before or after init. Example: stored 2 gives next 3, which fires the third tag
        // event; from 4 on, no tag event fires.
        int existing = ConfigStore.getIntOrDefault(screenCountKey, 0);
        int next = existing + 1;
        Logger
                .logInfo(LOG_TAG, StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{}) + next);
        ConfigStore.getIntFlag(screenCountKey, next);

        switch (next) {
            case 1:
                EventHub.notifyTag(StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{}));
                break;
            case 2:
                EventHub.notifyTag(StringDecoder.decodeHead((byte)44,new byte[]{},new byte[]{}));
                break;
            case 3:
                EventHub.notifyTag(StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{}));
                break;
        }
    }
    /** Initializes with the activity in front, when that has not been done yet. */
    public void refresh() {
        // If getActivity returns null, init logs and returns without changing state, so refresh
        // can be called again later.
        init(AdController.getActivity());
    }

    /**
     * Package-private and run once through InstanceHolder; with no activity available it logs and
     * stays uninitialized until refresh supplies one.
     */
    StorageManager(){
        Activity activity = AdController.getActivity();
        if (activity != null) {
            init(activity);
        }else {
            Logger.logFatal(StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte)44),StringDecoder.decodeMiddle(new byte[]{},(byte)44,new byte[]{}));
        }
    }
}
