/*
 * Runnable that, when run, logs one message and passes its stored Activity to every loader in
 * cursorDebCo.plugins through attachActivity. TrialManager.startWithActivity posts it to the main
 * thread after a one-second delay. With an empty plugin map the run only logs.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.maintainImmediate.cursorDebCo;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

/**
 * 通知所有活动
 *
 */
class ActivityNotifier implements Runnable {
    final TrialManager owner;
    final Activity activity;
    ActivityNotifier(TrialManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.logInfo(TrialManager.logTag, StringDecoder.decode((byte) 51, new byte[] {}, new byte[] {}));
        // 更新Activity
        for (AbstractAdLoader adLoader : cursorDebCo.plugins.values()) {
            adLoader.attachActivity(activity);
        }
    }
}
