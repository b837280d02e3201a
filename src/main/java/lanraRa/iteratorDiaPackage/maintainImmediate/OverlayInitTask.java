/*
 * Runnable that prepares the ad overlay. It records the current activity and routes loaded, failed
 * and dismissed callbacks to TaskScheduler. On the run where TaskScheduler.layoutParams is still
 * null, it builds centred params and attaches each eligible loader's view. Once layoutParams is
 * kept, later runs skip that loop.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import lanraRa.iteratorDiaPackage.cache.Logger;
import app.core.config.constants.ConfigReader;

import crypto.StringDecoder;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

import app.ads.banner.AbstractAdLoader;
import app.ads.banner.AdCallback;

class OverlayInitTask implements Runnable {
    @Override public void run() {
        // If configuration is not ready yet, the throttle gate is marked shown first.
        if (!ConfigReader.isReady()) ThrottleGate.markShown();
        TaskScheduler.periodic = true;
        // The activity is cast to breaForwardingInfi; another activity type throws
        // ClassCastException here.
        cursorDebCo.currentActivity = (breaForwardingInfi) DeviceHelper.getActivity();
        AbstractAdLoader.setCallback(new AdCallback() {
            @Override public void onLoaded() { TaskScheduler.handleLoaded(); }
            @Override public void onFailed() { TaskScheduler.postReset(true); }
            @Override public void onDismissed() { TaskScheduler.postEnabled(true); }
        });
        // The shared container is created once and added to the current activity
        if (AbstractAdLoader.getRootLayout() == null) {
            AbstractAdLoader.setTopLayer(new RelativeLayout(cursorDebCo.currentActivity));
            // TaskScheduler.active means addContentView runs at most once, even if the root layout
            // is recreated.
            if (!TaskScheduler.active) {
                TaskScheduler.active = true;
                cursorDebCo.currentActivity.addContentView(AbstractAdLoader.getRootLayout(),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (TaskScheduler.layoutParams == null) {
            TaskScheduler.layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TaskScheduler.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // TaskScheduler.enabled picks the edge: true pins ads and container gravity to the
            // top, false to the bottom.
            TaskScheduler.layoutParams.addRule(TaskScheduler.enabled ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            Logger.logError(TaskScheduler.logTag, StringDecoder.decode((byte) -2, new byte[]{}, new byte[]{}) + TaskScheduler.enabled);
            if (TaskScheduler.enabled) AbstractAdLoader.getRootLayout().setGravity(Gravity.TOP);
            else AbstractAdLoader.getRootLayout().setGravity(Gravity.BOTTOM);
            for (AbstractAdLoader ad : cursorDebCo.plugins.values()) {
                // Ready loaders are attached, or every loader when the load state is UNRESTRICTED.
                if (ad.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED) {
                    Logger.logError(TaskScheduler.logTag, ad.buildKey() + StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -2));
                    ad.attachAndLoad(cursorDebCo.currentActivity);
                    // An IllegalStateException is logged and the loop moves on to the next loader.
                    try { ad.addToLayout(AbstractAdLoader.getRootLayout(), TaskScheduler.layoutParams); }
                    catch (IllegalStateException e) { Logger.logError(TaskScheduler.logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -2)); }
                }
            }
        }
    }
}
