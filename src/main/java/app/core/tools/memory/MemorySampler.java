/*
 * Calls MemoryMonitor.recordSample every 500 ms with an empty timestamp and a fixed interval
 * string until running is cleared; errors are logged and sampling continues.
 */
package app.core.tools.memory;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;

class MemorySampler extends Thread {
    final Activity activity;

    MemorySampler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (MemoryMonitor.isRunning()) {
            try {
                MemoryMonitor.recordSample(this.activity, "",
                        crypto.StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60));
                Thread.sleep(500);
            } catch (Exception e) {
                Logger.logError(MemoryMonitor.tag, e.getMessage());
            }
        }
    }
}
