/*
 * Refresh step that first resets loaders whose retries are used up. It then passes a chain of
 * gates: ThrottleGate.shouldShow, cursorDebCo.isLoadAllowed, isExpired and ThrottleGate.suspended.
 * In SEQUENTIAL or PRIORITIZED state it walks the slot stats and requests an ad from the first
 * enabled, ready loader. Otherwise it tries only the first enabled loader in plugins. Only a
 * failed shouldShow reschedules through TaskScheduler; the other early returns do not.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AbstractAdLoader;
import app.ads.banner.AdSlotStats;

import crypto.StringDecoder;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;

import java.util.ArrayList;

// 刷新广告的任务
class ReloadTask implements Runnable {
    /**
     * When false, run sets AbstractAdLoader.adHidden before requesting; when true, it leaves that
     * flag as it is.
     */
    final boolean force;

    ReloadTask(boolean force) {
        this.force = force;
    }

    @Override
    public void run() {
        for (AbstractAdLoader plugin : cursorDebCo.plugins.values()){
            // A loader with retryCount 3 and maxAttempts 3 gets display order 0 and a finishAttach
            // call, whether or not the later gates pass.
            if (plugin.getRetryCount() >= plugin.getMaxAttempts()){
                plugin.setDisplayOrder(0);
                plugin.finishAttach();
            }
        }

        // 检查是否允许显示广告
        Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeSuffix(new byte[]{},new byte[]{},(byte)-2));
        if (!ThrottleGate.shouldShow()) {
            // 不允许更新广告，调度下一次检查
            TaskScheduler.schedule();
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeBytes(new byte[]{},(byte)-2,new byte[]{}));
            return;
        }

        // This is set as soon as shouldShow passes, so the initialized check in the slot branch
        // passes unless something else clears the flag in the meantime.
        ThrottleGate.initialized = true;

        // 检查是否允许加载广告
        if (!cursorDebCo.isLoadAllowed()) {
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeBytes(new byte[]{},(byte)-2,new byte[]{}));
            return;
        }

        // 检查是否过期，过期了要加载新广告
        if (!cursorDebCo.isExpired()) {
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{}));
            return;
        }

        // 检查是否已暂停刷新
        if (ThrottleGate.suspended) {
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{}));
            return;
        }

        if (!force) {

            // 在调度广告加载前设置隐藏标志为true
            AbstractAdLoader.adHidden = true;
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeSuffix(new byte[]{},new byte[]{},(byte)-2));
        } else {
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeBytes(new byte[]{},(byte)-2,new byte[]{}));
        }

        if (cursorDebCo.getLoadState() == LoadState.SEQUENTIAL || cursorDebCo.getLoadState() == LoadState.PRIORITIZED) {
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeBytes(new byte[]{},(byte)-2,new byte[]{}));

            ArrayList<AdSlotStats> onlines = cursorDebCo.getSlotStats();

            if (!ThrottleGate.initialized) {
                Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{}) + ThrottleGate.initialized);
                return;
            }

            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{}) + ThrottleGate.initialized);
            // The return after a successful request means at most one slot is served per run; an
            // exception is logged and the loop moves on to the next slot.
            for (int i = 0; i < onlines.size(); i++) {
                AdSlotStats online = onlines.get(i);
                Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeBytes(new byte[]{},(byte)-2,new byte[]{}) + online.getName());
                try {
                    AbstractAdLoader plugin = cursorDebCo.plugins.get(online.getName());
                    // Slots whose name maps to no loader, or to a disabled or not-ready loader,
                    // are skipped without counting an attempt.
                    if (plugin == null || !plugin.isEnabled()) continue;
                    if (!plugin.checkReady()) continue;
                    Logger.logInfo(StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{}), StringDecoder.decodeSuffix(new byte[]{},new byte[]{},(byte)-2));

                    plugin.requestAd();

                    // The attempt is counted only after requestAd returns without throwing.
                    online.incrementAttempts();
                    AdController.showMessage(StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{}), online.getName());
                    return;
                } catch (Exception e) {
                    Logger.logError(StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{}), e.getMessage());
                }

            }
        } else {
            for (AbstractAdLoader ad : cursorDebCo.plugins.values()) {
                if (!ad.isEnabled()) continue;

                try {
                    String tag = StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{});
                    Logger.logInfo(tag, ad.buildKey() + StringDecoder.decodeSuffix(new byte[]{},new byte[]{},(byte)-2));
                    ad.requestAd();
                    AdController.showMessage(StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{}), ad.buildKey());
                } catch (NullPointerException e) {
                    Logger.logError(TaskScheduler.logTag, StringDecoder.decodeString((byte)-2,new byte[]{},new byte[]{}));
                } catch (NoClassDefFoundError e) {
                    Logger.logError(TaskScheduler.logTag, StringDecoder.decodeSuffix(new byte[]{},new byte[]{},(byte)-2));
                }
                // This break is unconditional, so only the first enabled loader in plugins
                // iteration order is tried, even if its request threw a caught error.
                break;
            }
        }
    }
}
