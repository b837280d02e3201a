package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.os.Handler;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class DelayedUpdateTask implements Runnable {
    final Activity activity;
    final boolean enabled;
    final long delayMillis;

    DelayedUpdateTask(Activity activity, boolean enabled, long delayMillis) {
        this.activity = activity;
        this.enabled = enabled;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            // Cancel any previously scheduled hide task
            if (AdController.hideTask != null) {
                AdController.handler.removeCallbacks(AdController.hideTask);
            }
            
            if (AdController.pendingItems != null) {
                if (!AdController.timerRunning) {
                    AdController.pendingItems.add(AdController.lastEnd);
                    AdController.pendingItems.add(0L);
                    AdController.timerRunning = true;
                }
                
                long[] items = new long[AdController.pendingItems.size()];
                AdController.intervalMs = 0L;
                
                for (int i = 0; i < AdController.pendingItems.size(); i++) {
                    items[i] = AdController.pendingItems.get(i);
                    AdController.intervalMs = AdController.intervalMs + AdController.pendingItems.get(i);
                }
                
                // Leave out the leading items already handled
                for (int i = 0; i < AdController.animState; i++) {
                    AdController.intervalMs = AdController.intervalMs - items[i];
                }
                
                if (AdController.handler == null) {
                    AdController.handler = new Handler();
                }
                
                // Cancel existing hide task before creating a new one
                if (AdController.hideTask != null) {
                    AdController.handler.removeCallbacks(AdController.hideTask);
                }
                
                AdController.hideTask = new VibrateRunnable(this, items);
                AdController.handler.postDelayed(AdController.hideTask, delayMillis);
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte)45), StringDecoder.decode(new byte[0], new byte[0], (byte)45) + e.getMessage());
            Logger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte)45), e.getMessage());
        }
    }
}
