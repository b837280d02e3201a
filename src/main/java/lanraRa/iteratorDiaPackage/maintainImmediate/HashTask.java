/*
 * Acts only in the SEQUENTIAL or PRIORITIZED load states. It reads each slot's name from
 * cursorDebCo's slot stats in list order and computes its hashCode.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.ads.banner.AdSlotStats;

import java.util.ArrayList;

// 对插件列表中每个名称计算哈希的任务
class HashTask implements Runnable {

    @Override
    public void run() {
        // 只有在按广告位顺序的两种状态下才检查
        if (cursorDebCo.getLoadState() == LoadState.SEQUENTIAL || cursorDebCo.getLoadState() == LoadState.PRIORITIZED) {
            ArrayList<AdSlotStats> onlines = cursorDebCo.getSlotStats();
            for (int i = 0; i < onlines.size(); i++) {
                AdSlotStats online = onlines.get(i);
                String name = online.getName();
                // A null name would throw NullPointerException here, and run does not catch it.
                int hashCode = name.hashCode();
            }
        }
    }
}
