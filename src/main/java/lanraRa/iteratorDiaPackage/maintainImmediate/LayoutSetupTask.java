package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class LayoutSetupTask implements Runnable {
    final AbstractAdLoader holder;

    LayoutSetupTask(AbstractAdLoader loader) {
        holder = loader;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (TaskScheduler.layoutParams == null) {
            TaskScheduler.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Centered horizontally, pinned to the parent's top (10) or bottom (12)
            TaskScheduler.layoutParams.addRule(14);
            TaskScheduler.layoutParams.addRule(TaskScheduler.enabled ? 10 : 12);
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decode((byte) -2, new byte[]{}, new byte[]{}) + TaskScheduler.enabled);
        }
        if (AbstractAdLoader.getRootLayout() == null) {
            AbstractAdLoader.setTopLayer(new RelativeLayout(cursorDebCo.currentActivity));
            if (!TaskScheduler.active) {
                TaskScheduler.active = true;
                cursorDebCo.currentActivity.addContentView(AbstractAdLoader.getRootLayout(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Gravity.TOP (48) or Gravity.BOTTOM (80)
        if (TaskScheduler.enabled) {
            AbstractAdLoader.getRootLayout().setGravity(48);
        } else {
            AbstractAdLoader.getRootLayout().setGravity(80);
        }
        Logger.logInfo(TaskScheduler.logTag, holder.buildKey() + StringDecoder.decode(new byte[]{}, (byte) -2, new byte[]{}) + holder.checkReady());
        if (holder.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED) {
            holder.attachAndLoad(cursorDebCo.currentActivity);
            try {
                Logger.logInfo(TaskScheduler.logTag, holder.buildKey() + StringDecoder.decode((byte) -2, new byte[]{}, new byte[]{}));
                holder.addToLayout(AbstractAdLoader.getRootLayout(), TaskScheduler.layoutParams);
            } catch (IllegalStateException e) {
                Logger.logError(TaskScheduler.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -2));
            }
            holder.startLoading();
        }
    }
}
