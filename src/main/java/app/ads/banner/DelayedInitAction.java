/*
 * Handles a completion callback by logging, then after a 1000 ms delay on the main thread sets the
 * manager's static started flag, reads a boolean setting with that flag as its default, and sends
 * the manager's pending ads for the stored activity.
 */
package app.ads.banner;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import core.common.threading.UiHelper;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.CompletionListener;

import crypto.StringDecoder;

class DelayedInitAction implements CompletionListener {

    final MaxAdManager owner;

    final Activity activity;

    DelayedInitAction(MaxAdManager mgr, Activity act) {
        this.owner = mgr;
        this.activity = act;
    }

    @Override
    public void onComplete() {
        Logger.logInfo(MaxAdManager.logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xBF));

        UiHelper.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Static, so every manager instance sees it; it is set before the read below,
                // which uses it as the default.
                MaxAdManager.sdkStartedBefore = true;
                ConfigStore.getBoolean(
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xF1),
                        MaxAdManager.sdkStartedBefore);
                owner.sendPendingAds(activity);
            }
        }, 1000);
    }
}
