/*
 * Routes ad requests from the host activity to the loader plugins registered in
 * cursorDebCo.plugins, drawing them into one shared full-screen RelativeLayout held by
 * AbstractAdLoader. startManager must run first: it starts ready plugins, creates and attaches
 * that layout and hands this manager to AbstractAdLoader. initInternal, after a delay, places and
 * loads the startup slots. Every load method here funnels into loadInternal, which passes timing,
 * click and placement-mode gates, then either picks a plugin through BestSelector scores or falls
 * back to the first eligible plugin in map order or in the order of cursorDebCo.getSlotStats().
 * State is shared through static fields of AbstractAdLoader, such as the last request time, click
 * time and failure flag, and through the pending fields stored here.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import crypto.StringDecoder;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.common.util.DisplayUtils;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.maintainImmediate.cursorDebCo;
import lanraRa.iteratorDiaPackage.maintainImmediate.ScoreRule;
import lanraRa.iteratorDiaPackage.maintainImmediate.BaseLayoutConsumer;
import lanraRa.iteratorDiaPackage.maintainImmediate.iterateInlineLoca;
import lanraRa.iteratorDiaPackage.maintainImmediate.LoadState;
import lanraRa.iteratorDiaPackage.maintainImmediate.BestSelector;
import lanraRa.iteratorDiaPackage.maintainImmediate.ZeroValueFunction;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import app.core.config.constants.ConfigReader;

import app.ads.banner.AbstractAdLoader;
import app.ads.banner.AdSlotStats;
import app.ads.banner.VoidCallbackA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * Its execute() is the VoidCallbackA method; startManager passes this instance to
 * AbstractAdLoader.registerManager.
 */
public class AdManager implements VoidCallbackA {
    private static final String TAG = StringDecoder.decodeFirst((byte) -41, new byte[]{},
            new byte[]{});
    public static final String SHOW_KEY = StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{});
    /**
     * Margins in dp, converted with DisplayUtils.dpToPx at each use so that placements scale with
     * screen density.
     */
    private static final int MARGIN_DP = 40;
    /**
     * Used as both width and height of the views placed by showErrorView, giving a 10dp square.
     */
    private static final int PADDING_DP = 10;
    public static final int MAX_RETRIES = 5;
    /**
     * Slot positions that initInternal loads at startup and that the shuffle callback later passes
     * to applyPermissions; both loops index only below a count capped to this array's length.
     */
    public static final int[] LEVELS = new int[]{};
    /**
     * Set once by startManager; it blocks a second start of the plugins and is required by
     * resumeUpdates.
     */
    private boolean initialized = false;
    /**
     * resumeUpdates does its work only while this is false.
     */
    private boolean paused = false;
    /**
     * Keeps the shared layout from being added to an activity's content more than once.
     */
    private boolean overlayAdded = false;
    /**
     * Keyed by ad position, not by type. loadInternal sets the entry to true on each call, the
     * ordered-fallback branch requires that entry, and applyPermissions with position -1 clears
     * all entries.
     */
    private Map<Integer, Boolean> requestedTypes = new HashMap<>();
    /**
     * These hold the arguments of the last placement-mode-2 type-2 load, stored by loadInternal
     * and replayed with forceLoad by execute(), so execute() repeats the most recent such request.
     */
    public Activity pendingActivity;
    public int pendingPosition;
    public int pendingType;
    public String pendingMessage;
    public boolean pendingLog;
    public boolean pendingFlag;

    // Returns false while the configured minimum interval since the last request has not passed yet.
    public static boolean checkInterval() {
        // Defaults to one second when the configured value is not an integer; the catch only logs,
        // so seconds stays 1.
        int seconds = 1;
        try {
            seconds = Integer.parseInt(ConfigReader.getCachedValueOr(StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}), StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{})));
        } catch (NumberFormatException e) {
            Logger.logError(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41));
        }

        // A configured "30" gives 30000 ms.
        final int intervalMs = 1000 * seconds;
        Logger.logWarn(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + intervalMs);

        final long currentTime = System.currentTimeMillis();
        // AbstractAdLoader.lastRequestTime is advanced by markRequestTime in loadInternal only
        // after this method returns true, so a rejected request does not restart the window.
        final long nextAllowedTime = AbstractAdLoader.lastRequestTime + intervalMs;
        if (currentTime < nextAllowedTime) {
            // Worked example: interval 30000 ms, last request at 100000 ms and now at 110000 ms
            // give a next allowed time of 130000 and a wait of 20 s; integer division drops any
            // partial second.
            final long waitSeconds = (nextAllowedTime - currentTime) / 1000;
            Logger.logError(TAG, String.format(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41), intervalMs));
            Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41) + (intervalMs / 1000) + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41) + waitSeconds + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41));
            return false;
        }

        // This counts seconds past the end of the window, not seconds since the last request: with
        // the same numbers and now at 145000 it logs 15.
        final long elapsedSeconds = (currentTime - AbstractAdLoader.lastRequestTime - intervalMs) / 1000;
        Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41) + (intervalMs / 1000) + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41) + elapsedSeconds + StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}));
        return true;
    }

    /**
     * Places a 10dp by 10dp view from every plugin for one of four fixed positions, using placeAll
     * with type 1. The cases differ only in the horizontal and vertical anchor. The context is
     * cast to Activity for the width lookups, so it must be one.
     */
    private void showErrorView(final Context context, final int adPosition) {
        switch (adPosition) {
            case -1005: {
                // A left margin of screen width minus 40dp puts the view near the right edge: on a
                // 1080 px screen where 40dp is 105 px the margin is 975 px. mirror false anchors
                // it to the bottom.
                final int width = DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, MARGIN_DP);
                placeAll(AbstractAdLoader.getBannerLayout(), width, 0, false, -1005, 1,
                        DisplayUtils.dpToPx(context, PADDING_DP), DisplayUtils.dpToPx(context, PADDING_DP));
                break;
            }
            // A left margin of 40dp with mirror false places it near the bottom-left corner.
            case -1004: {
                placeAll(AbstractAdLoader.getBannerLayout(), DisplayUtils.dpToPx(context, MARGIN_DP), 0,
                        false, -1004, 1, DisplayUtils.dpToPx(context, PADDING_DP), DisplayUtils.dpToPx(context, PADDING_DP));
                break;
            }
            // Uses the same right-edge margin as -1005, but mirror true measures from the top.
            case -1003: {
                final int width = DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, MARGIN_DP);
                placeAll(AbstractAdLoader.getBannerLayout(), width, 0, true, -1003, 1,
                        DisplayUtils.dpToPx(context, PADDING_DP), DisplayUtils.dpToPx(context, PADDING_DP));
                break;
            }
            // Places it 40dp from the left, anchored to the top.
            case -1002: {
                placeAll(AbstractAdLoader.getBannerLayout(), DisplayUtils.dpToPx(context, MARGIN_DP), 0,
                        true, -1002, 1, DisplayUtils.dpToPx(context, PADDING_DP), DisplayUtils.dpToPx(context, PADDING_DP));
                break;
            }
            // Any other position is only logged and nothing is placed.
            default:
                Logger.logError(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) -41,
                        new byte[]{}) + adPosition);
                break;
        }
    }

    /**
     * Shows and requests one ad of the given type on the chosen plugin, then reports to
     * serializationReProject and AdController. The inline selection callbacks of runPrimaryTasks
     * and runSecondaryTasks use it.
     */
    static void dispatchAd(AbstractAdLoader plugin, int position, boolean overlay, String content, Activity activity, int type, boolean countImpression) {
        // Evaluated before any show call, so it reflects whether the plugin already had content
        // for this position and type.
        boolean readyBeforeShow = ConfigReader.isFlag2() && plugin.hasContent(position, type);
        String styleSuffix = "";
        // The status suffix is added only when the plugin already had content and either flag27 is
        // on or the caller asked to count this impression.
        if (ConfigReader.isFlag27() || countImpression) {
            if (readyBeforeShow) {
                styleSuffix = StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{});
            }
        }
        // Overlay requests get one extra report before the common one.
        if (overlay) {
            serializationReProject.notifyError(StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}), StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + labelOf(type));
        }
        serializationReProject.notifyError(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41), StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + labelOf(type) + styleSuffix);
        Logger.logInfo(TAG, plugin.buildKey() + StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + position + StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + type);
        // Types 2, 6, 7 and 9 are drawn at fixed position -1001 with full-size parameters,
        // whatever position was passed and whether or not content is given. Types 2 and 6 share
        // showAd, 7 uses layoutView and 9 uses placeBanner.
        if (type == 2) {
            plugin.showAd(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, type);
        }
        if (type == 7) {
            plugin.layoutView(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, type);
        }
        if (type == 9) {
            plugin.placeBanner(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, type);
        }
        if (type == 6) {
            plugin.showAd(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, type);
        }
        // Types 0, 8 and 10 are drawn at the requested position, and only when content is
        // non-empty; TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(content)) {
            if (type == 0) {
                plugin.showAd(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), position, type);
            }
            if (type == 8) {
                plugin.layoutView(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), position, type);
            }
            if (type == 10) {
                plugin.placeBanner(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), position, type);
            }
        }
        // The request is sent after any view is placed and for every type, including types that
        // drew nothing above.
        plugin.requestAd(activity, position, type, content);
        // Only types that AbstractAdLoader.isSupportedType accepts count toward the impression
        // record.
        if (AbstractAdLoader.isSupportedType(type)) {
            AbstractAdLoader.recordImpression();
        }
        AdController.showMessage(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41), plugin.buildKey());
    }

    /**
     * Builds one scored rule for each of types 0, 8 and 10 and lets BestSelector.selectBest choose
     * among them. Its result is returned so loadInternal can stop on true or fall through to the
     * plugin loops on false. The parameters are final because the anonymous callbacks capture
     * them.
     */
    private static boolean runPrimaryTasks(final Activity activity, final int position, final int type, final boolean overlay, final String content) {
        List<ScoreRule> tasks = new ArrayList<>();
        ScoreRule bannerTask = new ScoreRule();
        bannerTask.label = StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{});
        // Each rule scores a plugin by its best score for the rule's type; the same pattern
        // repeats for types 8 and 10 below.
        bannerTask.scoreFunction = new ZeroValueFunction() {
            @Override
            public Double apply(AbstractAdLoader plugin) {
                return plugin.getBestScore(0);
            }
        };
        bannerTask.onSelect = new BaseLayoutConsumer() {
            @Override
            public void accept(AbstractAdLoader plugin) {
                // Dispatched as type 0 whatever type loadInternal was asked for; the impression
                // flag is true under flag56 or when this plugin reports itself active.
                AdManager.dispatchAd(plugin, position, overlay, content, activity, 0, ConfigReader.isFlag56() || plugin.isActive());
            }
        };
        tasks.add(bannerTask);

        ScoreRule tooltipTask = new ScoreRule();
        tooltipTask.label = StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{});
        tooltipTask.scoreFunction = new ZeroValueFunction() {
            @Override
            public Double apply(AbstractAdLoader plugin) {
                return plugin.getBestScore(8);
            }
        };
        tooltipTask.onSelect = new BaseLayoutConsumer() {
            @Override
            public void accept(AbstractAdLoader plugin) {
                AdManager.dispatchAd(plugin, position, overlay, content, activity, 8, ConfigReader.isFlag56() || plugin.isActive());
            }
        };
        tasks.add(tooltipTask);

        ScoreRule widgetTask = new ScoreRule();
        widgetTask.label = StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{});
        widgetTask.scoreFunction = new ZeroValueFunction() {
            @Override
            public Double apply(AbstractAdLoader plugin) {
                return plugin.getBestScore(10);
            }
        };
        widgetTask.onSelect = new BaseLayoutConsumer() {
            @Override
            public void accept(AbstractAdLoader plugin) {
                AdManager.dispatchAd(plugin, position, overlay, content, activity, 10, ConfigReader.isFlag56() || plugin.isActive());
            }
        };
        tasks.add(widgetTask);

        // toArray with a presized array fills it in list order, so the rules reach the selector as
        // 0, 8, 10.
        ScoreRule[] taskArray = tasks.toArray(new ScoreRule[tasks.size()]);
        Logger.logInfo(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}));
        boolean result = BestSelector.selectBest(taskArray, StringDecoder.decodeSecond(new byte[]{},
                (byte) -41, new byte[]{}));
        if (!result) {
            Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41));
        }
        return result;
    }

    /**
     * Uses the same scheme as runPrimaryTasks for the overlay family of request types. It builds
     * two rules from ScoreFunction/ShowAdConsumer and DefaultScoreFunction/QuietCallback, a type 9
     * rule, and under flag20 a type 6 rule. Impression counting for the inline rules here follows
     * only flag60, not the plugin's active state.
     */
    private static boolean runSecondaryTasks(final Activity activity, final int adPosition, final int adType, final boolean mode3Flag, final String adKey) {
        List<ScoreRule> adTasks = new ArrayList<>();

        ScoreRule defaultTask = new ScoreRule();
        defaultTask.label = StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{});
        // The first two rules use separate scorer and consumer classes, given the same position,
        // overlay flag, key and activity that the inline callbacks capture.
        defaultTask.scoreFunction = new ScoreFunction();
        defaultTask.onSelect = new ShowAdConsumer(adPosition, mode3Flag, adKey, activity);
        adTasks.add(defaultTask);

        ScoreRule quietTask = new ScoreRule();
        quietTask.label = StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41);
        quietTask.scoreFunction = new DefaultScoreFunction();
        quietTask.onSelect = new QuietCallback(adPosition, mode3Flag, adKey, activity);
        adTasks.add(quietTask);

        ScoreRule widgetTask = new ScoreRule();
        widgetTask.label = StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{});
        widgetTask.scoreFunction = new ZeroValueFunction() {
            @Override
            public Double apply(AbstractAdLoader adLoaderPlugin) {
                return adLoaderPlugin.getBestScore(9);
            }
        };
        widgetTask.onSelect = new BaseLayoutConsumer() {
            @Override
            public void accept(AbstractAdLoader adLoaderPlugin) {
                AdManager.dispatchAd(adLoaderPlugin, adPosition, mode3Flag, adKey, activity, 9,
                        ConfigReader.isFlag60());
            }
        };
        adTasks.add(widgetTask);

        // The type 6 rule exists only while flag20 is on, so the selector sees either three or
        // four rules.
        if (ConfigReader.isFlag20()) {
            ScoreRule bannerTask = new ScoreRule();
            bannerTask.label = StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41);
            bannerTask.scoreFunction = new ZeroValueFunction() {
                @Override
                public Double apply(AbstractAdLoader adLoaderPlugin) {
                    return adLoaderPlugin.getBestScore(6);
                }
            };
            bannerTask.onSelect = new BaseLayoutConsumer() {
                @Override
                public void accept(AbstractAdLoader adLoaderPlugin) {
                    AdManager.dispatchAd(adLoaderPlugin, adPosition, mode3Flag, adKey, activity, 6,
                            ConfigReader.isFlag60());
                    // After a type 6 dispatch the shared static AbstractAdLoader.offline is set to
                    // true, affecting every reader of it; nothing here resets it.
                    AbstractAdLoader.offline = true;
                }
            };
            adTasks.add(bannerTask);
        }

        Logger.logInfo(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}));
        boolean scheduled = BestSelector.selectBest(adTasks.toArray(new ScoreRule[adTasks.size()]),
                StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41));
        if (!scheduled) {
            Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41));
        }
        return scheduled;
    }

    /**
     * Delegates to AbstractAdLoader.labelFor so that reports use the same type names as the
     * loaders.
     */
    private static String labelOf(int type) {
        return AbstractAdLoader.labelFor(type);
    }

    /**
     * Asks every registered plugin to show into the container with the given size and margins; a
     * null container makes this a no-op. With mirror true, marginTop is measured from the top.
     * With mirror false, the view aligns to the parent bottom and marginTop is used as the bottom
     * margin instead.
     */
    public void placeAll(RelativeLayout container, int marginLeft, int marginTop, boolean mirror, int adPosition, int adType, int width, int height) {
        if (container != null) {
            for (AbstractAdLoader pl : cursorDebCo.plugins.values()) {
                Logger.logError(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + pl.buildKey());
                // A new params object is made per plugin so no two plugins' views share one
                // LayoutParams instance; width and height overwrite the WRAP_CONTENT values right
                // away.
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.width = width;
                params.height = height;
                if (mirror) {
                    params.setMargins(marginLeft, marginTop, 0, 0);
                }
                if (!mirror) {
                    // Example: marginLeft 105, marginTop 20 and mirror false give margins (105, 0,
                    // 0, 20), with the view resting on the bottom edge.
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.setMargins(marginLeft, 0, 0, marginTop);
                }
                pl.showAd(container, params, adPosition, adType);
            }
        }
    }

    /**
     * Answers whether a request for this position and type could be served. It checks config
     * overrides first, then any active plugin for types 0, 8 and 10, then any plugin with content
     * that is ready or in the UNRESTRICTED state. The first passing check returns true. The result
     * is false only when all checks fail, which includes the case of no plugins.
     */
    public boolean isAllowed(int position, int type) {
        Logger.logInfo(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}) + position + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41) + type);
        if (ConfigReader.isFlag27()) {
            return true;
        }
        if (ConfigReader.isFlag56() && (type == 0 || type == 8 || type == 10)) {
            return true;
        }
        if (ConfigReader.isType1Enabled() && type == 1) {
            return true;
        }
        // flag60 admits both types 2 and 7 in this check, while the override expression in
        // loadInternal tests flag60 only for type 2.
        if (ConfigReader.isFlag60() && (type == 2 || type == 7)) {
            return true;
        }
        if (ConfigReader.isFlag58() && type == 3) {
            return true;
        }
        for (AbstractAdLoader pl : cursorDebCo.plugins.values()) {
            if (pl.isActive() && (type == 0 || type == 8 || type == 10)) {
                return true;
            }
        }
        for (AbstractAdLoader pl : cursorDebCo.plugins.values()) {
            // Content alone is not enough: the plugin must also pass checkReady unless the load
            // state is UNRESTRICTED.
            if (pl.hasContent(position, type) && (pl.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a JSON string with an empty first value and the type and position each shifted up by
     * one; position -1001 and type 2 give -1000 and 3. Any JSON error is logged and yields "", so
     * callers always get a non-null string.
     */
    protected String buildJson(int rawPosition, int rawType) {
        try {
            final JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}), "");
            json.put(StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}), rawType + 1);
            json.put(StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}), rawPosition + 1);
            return json.toString();
        } catch (Exception e) {
            Logger.logError(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}) + e.getMessage());
        }
        return "";
    }

    /**
     * Records the position, then passes global gates: load allowed, expiry, the request interval
     * for type 0 and the click cooldown. It then applies the placement mode to type 2, tries
     * score-based selection under flag2, and finally hands the request to the first eligible
     * plugin. Most exits are silent returns; the report at the end is reached only when no plugin
     * took the request.
     */
    public void loadInternal(Activity activity, int adPosition, int adType, String content, boolean enableLog, boolean overlay, boolean forceLoad) {
        Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{},
                new byte[]{}) + adPosition + StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + adType + StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + content);
        // Cleared on every load attempt, before any gate can return.
        AbstractAdLoader.forceReload = false;
        // Set before the gates so that the ordered-fallback branch below finds true for this
        // position.
        requestedTypes.put(adPosition, true);

        if (!cursorDebCo.isLoadAllowed()) {
            return;
        }
        // Continues only when cursorDebCo reports expired; otherwise the call ends here.
        if (!cursorDebCo.isExpired()) {
            return;
        }
        // Position -1000 is exempt from the interval for type 0. The timestamp is marked only
        // after the check passes, so repeated rejected calls do not push the window forward.
        if (adType == 0 && adPosition != -1000) {
            if (!checkInterval()) {
                return;
            }
            AbstractAdLoader.markRequestTime();
        }

        // Click cooldown for types 0, 8 and 10: with getRatio14() at 5000 and a click 3000 ms ago
        // the request is dropped; at 5000 ms or later it continues.
        if (ConfigReader.isFlag3() && (adType == 0 || adType == 8 || adType == 10)) {
            long timeSinceClick = System.currentTimeMillis() - AbstractAdLoader.clickTime;
            if (timeSinceClick < ConfigReader.getRatio14()) {
                Logger.logFatal(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}));
                return;
            }
        }

        // buildJson is called twice, so the logged string and the sent string are built separately
        // from the same inputs.
        if (enableLog) {
            Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + buildJson(adPosition, adType));
            AdController.showMessage(StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}), buildJson(adPosition, adType));
        }

        serializationReProject.notifyError(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41), StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + labelOf(adType));
        Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}));

        // Placement mode 4 drops every type 2 request at this point, forced or not.
        if (ConfigReader.getPlacementMode() == 4 && adType == 2) {
            Logger.logInfo(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}));
            return;
        }

        // In mode 0 with flag46, a type 2 request that is not allowed, and has no allowed type 7
        // or 9 alternative under flag2, completes the pending delayed item instead of loading.
        if (ConfigReader.getPlacementMode() == 0 && adType == 2) {
            boolean scheduledFlag = ConfigReader.isFlag2() && (isAllowed(adPosition, 7) || isAllowed(adPosition, 9));
            if (ConfigReader.isFlag46() && !isAllowed(adPosition, adType) && !scheduledFlag && iterateInlineLoca.hasPendingDelayed()) {
                iterateInlineLoca.processCompleted();
                return;
            }
        }

        boolean randomFlag = false;
        if (ConfigReader.getPlacementMode() == 3 && adType == 2) {
            // nextInt(100) yields 0 to 99, so a sampling percent of 30 sets randomFlag for values
            // 0 to 29, about 30 percent of requests. A percent of 0 never samples and 100 or more
            // always does.
            int randomValue = new Random().nextInt(100);
            Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + randomValue);
            randomFlag = ConfigReader.getSamplingPercent() > randomValue;
        }

        // Remembered so that execute() can replay this request later.
        if (ConfigReader.getPlacementMode() == 2 && adType == 2) {
            pendingActivity = activity;
            pendingPosition = adPosition;
            pendingType = adType;
            pendingMessage = content;
            pendingLog = enableLog;
            pendingFlag = overlay;
        }

        // Deferral for mode 1 or a sampled mode 3 request, skipped when forceLoad is set. Without
        // flag46 the request always ends here, after completing any pending delayed item. With
        // flag46 it ends only when such an item exists; otherwise it goes on to loading.
        if ((ConfigReader.getPlacementMode() == 1 || randomFlag) && adType == 2 && !forceLoad) {
            if (!ConfigReader.isFlag46()) {
                Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}));
                if (iterateInlineLoca.hasPendingDelayed()) {
                    iterateInlineLoca.processCompleted();
                }
                return;
            }
            if (iterateInlineLoca.hasPendingDelayed()) {
                Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41));
                iterateInlineLoca.processCompleted();
                return;
            }
        }

        // A non-forced mode 2 request whose arguments were just stored ends here when a delayed
        // item is pending. execute() later replays it with forceLoad true, which passes this gate.
        if (ConfigReader.getPlacementMode() == 2 && adType == 2 && !forceLoad && iterateInlineLoca.hasPendingDelayed()) {
            iterateInlineLoca.processCompleted();
            return;
        }

        // Score-based selection is tried only for the family matching the requested type; a false
        // result falls through to the plugin loops below.
        if (ConfigReader.isFlag2()) {
            boolean isOverlayType = adType == 2 || adType == 7 || adType == 9;
            if (isOverlayType && runSecondaryTasks(activity, adPosition, adType, overlay, content)) {
                return;
            }
            boolean isPrimaryType = adType == 0 || adType == 8 || adType == 10;
            if (isPrimaryType && runPrimaryTasks(activity, adPosition, adType, overlay, content)) {
                return;
            }
        }

        // Outside the SEQUENTIAL and PRIORITIZED states, plugins are taken in map iteration order
        // and only the first eligible one is used.
        if (cursorDebCo.getLoadState() != LoadState.SEQUENTIAL && cursorDebCo.getLoadState() != LoadState.PRIORITIZED) {
            for (AbstractAdLoader pl : cursorDebCo.plugins.values()) {
                // Under flag2, a type 2 request may be served by a plugin holding type 7 content,
                // and a type 0 request by type 8 or 10 content.
                boolean hasOverlayFallback = ConfigReader.isFlag2() && adType == 2 && pl.hasContent(adPosition, 7);
                boolean hasTooltipFallback = ConfigReader.isFlag2() && adType == 0 && (pl.hasContent(adPosition, 8) || pl.hasContent(adPosition, 10));
                boolean isEligible = pl.hasContent(adPosition, adType) || hasOverlayFallback || hasTooltipFallback;

                // A plugin without content is still used when a config override admits the type
                // or, for types 0, 8 and 10, when the plugin is active. The same override
                // expression reappears below to choose the status suffix.
                if (!isEligible && !(ConfigReader.isFlag27() || ((ConfigReader.isFlag56() || pl.isActive()) && (adType == 0 || adType == 8 || adType == 10)) || (ConfigReader.isType1Enabled() && adType == 1) || (ConfigReader.isFlag60() && adType == 2) || (ConfigReader.isFlag58() && adType == 3))) {
                    continue;
                }

                try {
                    String statusSuffix = "";
                    boolean shouldTag = ConfigReader.isFlag27();
                    shouldTag = shouldTag || ((ConfigReader.isFlag56() || pl.isActive()) && (adType == 0 || adType == 8 || adType == 10));
                    shouldTag = shouldTag || (ConfigReader.isType1Enabled() && adType == 1);
                    shouldTag = shouldTag || (ConfigReader.isFlag60() && adType == 2);
                    shouldTag = shouldTag || (ConfigReader.isFlag58() && adType == 3);

                    // The suffix marks requests admitted by an override where the plugin also had
                    // content.
                    if (shouldTag && (pl.hasContent(adPosition, adType) || hasOverlayFallback || hasTooltipFallback)) {
                        statusSuffix = StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{});
                    }

                    serializationReProject.notifyError(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41), StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + labelOf(adType) + statusSuffix);
                    Logger.logInfo(TAG, pl.buildKey() + StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}));

                    // Requests without content are still sent to the plugin, but nothing is shown
                    // first.
                    if (!TextUtils.isEmpty(content)) {
                        pl.showAd(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), adPosition, adType);
                    }

                    pl.requestAd(activity, adPosition, adType, content);
                    if (adType == 2) {
                        AbstractAdLoader.recordImpression();
                    }
                    AdController.showMessage(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41), pl.buildKey());
                } catch (NullPointerException npe) {
                    Logger.logError(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}));
                } catch (NoClassDefFoundError noClassError) {
                    Logger.logError(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41));
                }
                // Returns after the first eligible plugin whether its request succeeded or failed,
                // so later plugins are not tried and the final report is skipped.
                return;
            }
        } else {
            // In the SEQUENTIAL or PRIORITIZED state, plugins are tried in the order of the slot
            // statistics list, and a failure moves on to the next entry.
            ArrayList<AdSlotStats> sortedPlugins = cursorDebCo.getSlotStats();
            if (requestedTypes.get(adPosition) != null && requestedTypes.get(adPosition) == true) {
                for (int idx = 0; idx < sortedPlugins.size(); idx++) {
                    final AdSlotStats stats = sortedPlugins.get(idx);
                    Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41) + stats.getName());

                    try {
                        // Plugins are looked up by the statistics entry's name; any exception
                        // while handling an entry is caught below and the loop continues.
                        AbstractAdLoader pl = cursorDebCo.plugins.get(stats.getName());
                        boolean hasOverlayFallback = ConfigReader.isFlag2() && adType == 2 && pl.hasContent(adPosition, 7);
                        boolean hasTooltipFallback = ConfigReader.isFlag2() && adType == 0 && (pl.hasContent(adPosition, 8) || pl.hasContent(adPosition, 10));
                        if (pl == null) {
                            continue;
                        }
                        boolean isEligible = pl.hasContent(adPosition, adType) || hasOverlayFallback || hasTooltipFallback;

                        if (!isEligible && !(ConfigReader.isFlag27() || ((ConfigReader.isFlag56() || pl.isActive()) && (adType == 0 || adType == 8 || adType == 10)) || (ConfigReader.isType1Enabled() && adType == 1) || (ConfigReader.isFlag60() && adType == 2) || (ConfigReader.isFlag58() && adType == 3))) {
                            continue;
                        }

                        // Unlike the map-order branch, this branch always requires checkReady,
                        // with no UNRESTRICTED exception.
                        if (!pl.checkReady()) {
                            continue;
                        }

                        String readyFlag = "";
                        boolean shouldTagReady = ConfigReader.isFlag27();
                        shouldTagReady = shouldTagReady || ((ConfigReader.isFlag56() || pl.isActive()) && (adType == 0 || adType == 8 || adType == 10));
                        shouldTagReady = shouldTagReady || (ConfigReader.isType1Enabled() && adType == 1);
                        shouldTagReady = shouldTagReady || (ConfigReader.isFlag60() && adType == 2);
                        shouldTagReady = shouldTagReady || (ConfigReader.isFlag58() && adType == 3);

                        if (shouldTagReady && (pl.hasContent(adPosition, adType) || hasOverlayFallback || hasTooltipFallback)) {
                            readyFlag = StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{});
                        }

                        if (overlay) {
                            serializationReProject.notifyError(StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}), StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + labelOf(adType));
                        }

                        serializationReProject.notifyError(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41), StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + labelOf(adType) + readyFlag);
                        Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + adType);

                        if (!TextUtils.isEmpty(content)) {
                            pl.showAd(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), adPosition, adType);
                        }

                        pl.requestAd(activity, adPosition, adType, content);
                        if (adType == 2) {
                            AbstractAdLoader.recordImpression();
                        }
                        // Attempts are counted on the statistics entry only after the request call
                        // returns without throwing; the method then returns.
                        stats.incrementAttempts();
                        AdController.showMessage(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41), stats.getName());
                        return;
                    } catch (Exception e) {
                        Logger.logError(StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}), e.getMessage());
                    }
                }
            } else {
                // Reached when the position has no true entry in requestedTypes; it returns
                // without the final report.
                Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41) + String.valueOf(requestedTypes.get(adPosition)));
                return;
            }
        }

        // Reached when no plugin accepted the request, including an empty plugin map; for type 2
        // the fixed -1001 slot is also reported.
        serializationReProject.notifyError(StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}), StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + labelOf(adType));
        if (adType == 2) {
            Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + buildJson(-1001, 2));
            AdController.showMessage(StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}), buildJson(-1001, 2));
        }
    }

    /**
     * Public entry without forceLoad, so the placement-mode deferrals apply.
     */
    public void load(Activity activity, int adPosition, int adType, String content, boolean enableLog, boolean overlay) {
        loadInternal(activity, adPosition, adType, content, enableLog, overlay, false);
    }

    /**
     * The boolean passed here reaches initInternal as enableLog, and showToast is false.
     */
    public void init(Context context, boolean forceLoad) {
        initWithOptions(context, forceLoad, false);
    }

    /**
     * One-time setup that must come before loads; later calls only log. It starts each plugin that
     * is ready, or every plugin under UNRESTRICTED. It then creates the shared RelativeLayout if
     * AbstractAdLoader has none, attaches it over the activity content at full size, and registers
     * this manager and a DismissCallback.
     */
    public void startManager(Activity activity) {
        Logger.logInfo(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41));
        if (initialized) {
            return;
        }
        initialized = true;
        for (AbstractAdLoader plugin : cursorDebCo.plugins.values()) {
            if (plugin.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED) {
                Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}));
                plugin.start2(activity);
            }
        }
        // An existing layout is reused and not attached again, so it stays on whichever activity
        // first received it.
        if (AbstractAdLoader.getBannerLayout() == null) {
            RelativeLayout bannerLayout = new RelativeLayout(activity);
            AbstractAdLoader.setBannerLayout2(bannerLayout);
            if (!overlayAdded) {
                overlayAdded = true;
                activity.addContentView(AbstractAdLoader.getBannerLayout(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Hands this manager, a VoidCallbackA, to AbstractAdLoader; its execute() replays a
        // deferred mode 2 request.
        AbstractAdLoader.registerManager(this);
        AbstractAdLoader.setAdConfig(new DismissCallback(this, activity));
    }

    /**
     * Forwards permission flags to every plugin; position -1 also clears requestedTypes for all
     * positions. The try wraps the whole loop, so one plugin that throws stops the remaining ones
     * and the error is only logged.
     */
    public void applyPermissions(Activity activity, int adPosition, int targetView) {
        try {
            Logger.logError(StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}), StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -41));
            if (adPosition == -1) {
                requestedTypes.clear();
            }
            for (AbstractAdLoader pl : cursorDebCo.plugins.values()) {
                Logger.logError(StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}), StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}) + pl.buildKey());
                pl.applyPermissionFlags(activity, adPosition, targetView);
            }
        } catch (Exception e) {
            Logger.logError(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) -41, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Does nothing until startManager has created the shared layout.
     */
    public void placeIfVisible(int marginLeft, int marginTop, boolean mirror, int adPosition, int adType, int width, int height) {
        if (AbstractAdLoader.getBannerLayout() != null) {
            placeAll(AbstractAdLoader.getBannerLayout(), marginLeft, marginTop, mirror, adPosition, adType, width, height);
        }
    }

    /**
     * Always passes fallbackActive false, so initInternal also requires
     * TrialManager.isTrialValid().
     */
    public void initWithOptions(Context context, boolean enableLog, boolean showToast) {
        initInternal(context, enableLog, showToast, false);
    }

    /**
     * Only placement mode 2 replays the stored request, with forceLoad true so that the mode 2
     * deferral is bypassed; other modes ignore the call.
     */
    @Override
    public void execute() {
        Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}));
        if (ConfigReader.getPlacementMode() == 2) {
            Logger.logInfo(TAG, StringDecoder.decodeFirst((byte) -41, new byte[]{}, new byte[]{}));
            loadInternal(pendingActivity, pendingPosition, pendingType, pendingMessage, pendingLog, pendingFlag, true);
        }
    }

    /**
     * Schedules plugin updates only after startManager and while not paused.
     */
    public void resumeUpdates(Activity activity) {
        if (!paused && initialized) {
            for (AbstractAdLoader plugin : cursorDebCo.plugins.values()) {
                plugin.scheduleUpdates(activity);
            }
        }
    }

    /**
     * Reads the static failure flag shared by all loaders, not any state of this instance.
     */
    public boolean hasFailed() {
        return AbstractAdLoader.lastLoadFailed;
    }

    /**
     * Deferred through cursorDebCo.runAfterDelay, so nothing happens during the call itself, and
     * the context is cast to Activity throughout. When loading is allowed it may load the LEVELS
     * slots, then places and loads the full-screen type 2 slot at -1001 and installs a shuffle
     * callback. Otherwise it reports the JSON for -1001 and may reset the loader mode.
     */
    public void initInternal(final Context context, final boolean enableLog, final boolean showToast, final boolean fallbackActive) {
        cursorDebCo.runAfterDelay(new Runnable() {
            @Override
            public void run() {
                Logger.logInfo(StringDecoder.decodeSecond(new byte[]{}, (byte) -4, new byte[]{}), StringDecoder.decodeFirst((byte) -4, new byte[]{}, new byte[]{}) + AbstractAdLoader.lastLoadFailed);

                // With fallbackActive only the failure flag matters; otherwise the trial must also
                // be valid. For example, no failure but an invalid trial with fallbackActive false
                // gives false.
                boolean shouldLoad = fallbackActive
                        ? !AdManager.this.hasFailed()
                        : !AdManager.this.hasFailed() && TrialManager.isTrialValid();

                if (shouldLoad) {
                    int[] ids = LEVELS;
                    int count = ids.length;
                    // Boolean.parseBoolean returns true only for "true" in any letter case, so any
                    // other configured value skips the slot loop.
                    boolean useShuffle = Boolean.parseBoolean(ConfigReader.getCachedValueOr(StringDecoder.decodeSecond(new byte[]{}, (byte) -4, new byte[]{}), StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -4)));

                    if (useShuffle) {
                        try {
                            // The configured count, default 0, is capped to LEVELS.length so that
                            // ids[i] stays in range; if reading throws, count keeps its initial
                            // LEVELS.length.
                            count = ConfigReader.getIntWithDefault(StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -4), 0);
                            count = Math.min(count, ids.length);
                            Logger.logInfo(StringDecoder.decodeSecond(new byte[]{}, (byte) -4, new byte[]{}), StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -4) + count);
                        } catch (Exception e) {
                            Logger.logError(StringDecoder.decodeSecond(new byte[]{}, (byte) -4, new byte[]{}), e.getMessage());
                        }

                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                Logger.logWarn(StringDecoder.decodeSecond(new byte[]{}, (byte) -4, new byte[]{}), StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -4) + ids[i]);
                                // Each slot first gets its small placement from showErrorView and
                                // is then loaded as type 1 with null content and logging on.
                                showErrorView(context, ids[i]);
                                AdManager.this.loadSimple((Activity) context, ids[i], 1, null, true);
                            }
                        } else {
                            Logger.logWarn(StringDecoder.decodeSecond(new byte[]{}, (byte) -4, new byte[]{}), StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) -4));
                        }
                    }

                    // The full-screen slot is placed for every plugin at screen size before it is
                    // loaded, and showToast is passed on as the overlay flag.
                    AdManager.this.placeAll(AbstractAdLoader.getBannerLayout(), 0, 0, false, -1001, 2, DisplayUtils.getScreenWidth((Activity) context), DisplayUtils.getScreenHeight((Activity) context));
                    AdManager.this.load((Activity) context, -1001, 2, null, enableLog, showToast);
                    // Final copies for capture by the callback, which runs later and uses the
                    // values from this run.
                    final boolean shuffleFlag = useShuffle;
                    final int shuffleCount = count;

                    AbstractAdLoader.setShuffleCallback(new Runnable() {
                        @Override
                        public void run() {
                            if (shuffleFlag) {
                                // Uses the activity that AdController reports when the callback
                                // runs, which may differ from the context given to initInternal.
                                Activity topActivity = AdController.getActivity();
                                if (shuffleCount > 0) {
                                    for (int i = 0; i < shuffleCount; i++) {
                                        Logger.logWarn(StringDecoder.decodeSecond(new byte[]{}, (byte) 115, new byte[]{}), StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 115) + LEVELS[i]);
                                        AdManager.this.applyPermissions(topActivity, LEVELS[i], 1);
                                    }
                                } else {
                                    Logger.logWarn(StringDecoder.decodeSecond(new byte[]{}, (byte) 115, new byte[]{}), StringDecoder.decodeSecond(new byte[]{}, (byte) 115, new byte[]{}));
                                }
                            }
                        }
                    });
                    return;
                }

                Logger.logInfo(StringDecoder.decodeSecond(new byte[]{}, (byte) -4, new byte[]{}), StringDecoder.decodeFirst((byte) -4, new byte[]{}, new byte[]{}) + AdManager.this.buildJson(-1001, 2));
                AdController.showMessage(StringDecoder.decodeFirst((byte) -4, new byte[]{}, new byte[]{}), AdManager.this.buildJson(-1001, 2));
                // Runs only on the not-loading path, and only when reset mode is enabled.
                if (ConfigReader.isResetModeEnabled()) {
                    AbstractAdLoader.setMode(0);
                }
            }
        });
    }

    /**
     * Shorthand for load with overlay false.
     */
    public void loadSimple(Activity activity, int adPosition, int adType, String content, boolean enableLog) {
        load(activity, adPosition, adType, content, enableLog, false);
    }
}
