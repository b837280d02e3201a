/*
 * Runnable that prepares the shared banner container and then, when allowed, attaches and starts
 * one ad loader in it. It builds layout params in TaskScheduler and a root layout on the current
 * activity on first use, sets the root's gravity from TaskScheduler.enabled, and attaches, adds
 * and starts the loader if it reports ready or the load state is UNRESTRICTED.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.view.Gravity;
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
        // Params are built once and reused by later runs, so the top or bottom rule stays as
        // enabled was at that first build, while the gravity set below follows its current value.
        if (TaskScheduler.layoutParams == null) {
            TaskScheduler.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            TaskScheduler.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            TaskScheduler.layoutParams.addRule(TaskScheduler.enabled ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decode((byte) -2, new byte[]{}, new byte[]{}) + TaskScheduler.enabled);
        }
        if (AbstractAdLoader.getRootLayout() == null) {
            AbstractAdLoader.setTopLayer(new RelativeLayout(cursorDebCo.currentActivity));
            // The active flag limits adding a root to the content view to one time, so a root
            // created again after that is not added.
            if (!TaskScheduler.active) {
                TaskScheduler.active = true;
                cursorDebCo.currentActivity.addContentView(AbstractAdLoader.getRootLayout(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (TaskScheduler.enabled) {
            AbstractAdLoader.getRootLayout().setGravity(Gravity.TOP);
        } else {
            AbstractAdLoader.getRootLayout().setGravity(Gravity.BOTTOM);
        }
        Logger.logInfo(TaskScheduler.logTag, holder.buildKey() + StringDecoder.decode(new byte[]{}, (byte) -2, new byte[]{}) + holder.checkReady());
        if (holder.checkReady() || cursorDebCo.getLoadState() == LoadState.UNRESTRICTED) {
            holder.attachAndLoad(cursorDebCo.currentActivity);
            // An IllegalStateException from adding to the layout is only logged, and startLoading
            // still runs afterwards.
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
