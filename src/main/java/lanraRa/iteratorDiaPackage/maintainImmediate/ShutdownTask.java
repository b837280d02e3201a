/*
 * Cancels the pending scheduled refresh, resets ThrottleGate state and restarts every loader. The
 * gate is marked shown only when it was initialized and suspended and ConfigReader.isFlag22() is
 * false. AbstractAdLoader.adHidden is cleared only when enable is false. Both gate flags are then
 * cleared and startLoading is called on each loader.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;
import app.core.config.constants.ConfigReader;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class ShutdownTask implements Runnable {
    final boolean enable;

    ShutdownTask(boolean z) {
        this.enable = z;
    }

    @Override
    public void run() {
        Logger.logError(StringDecoder.decodeKeyFirst((byte) -2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) -2));
        TaskScheduler.cancelScheduled();
        // This check must come before the flags are cleared below; afterwards the condition can
        // never hold.
        if (ThrottleGate.initialized && ThrottleGate.suspended && !ConfigReader.isFlag22()) {
            ThrottleGate.markShown();
        }
        if (this.enable) {
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decode(new byte[]{}, (byte) -2, new byte[]{}));
        } else {
            AbstractAdLoader.adHidden = false;
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeKeyFirst((byte) -2, new byte[]{}, new byte[]{}));
        }
        ThrottleGate.initialized = false;
        ThrottleGate.suspended = false;
        for (AbstractAdLoader next : cursorDebCo.plugins.values()) {
            Logger.logInfo(TaskScheduler.logTag, StringDecoder.decodeKeyFirst((byte) -2, new byte[]{}, new byte[]{}) + next.buildKey());
            next.startLoading();
        }
    }
}
