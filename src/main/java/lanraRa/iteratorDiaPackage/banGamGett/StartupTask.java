/*
 * Runnable that brings up the app shell in a fixed order: it starts the connector's services,
 * attaches the connector to exportLifetimeModifier, then resumes and starts IterationHelper. The
 * first two steps each sit in their own try block that catches Throwable. An error in either one
 * is logged and sent as a custom analytics event carrying its message, and startup carries on with
 * the next step.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.maintainImmediate.IterationHelper;
import lanraRa.iteratorDiaPackage.maintainImmediate.exportLifetimeModifier;

import crypto.StringDecoder;

class StartupTask implements Runnable {
    final AppShellActivity connector;

    StartupTask(AppShellActivity connector) {
        this.connector = connector;
    }

    @Override
    public void run() {
        // Each step is guarded so a failure is reported without stopping the rest of the startup
        try {
            this.connector.startServices();
        } catch (Throwable th) {
            Logger.logError(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x7B), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x7B, new byte[]{}) + th.getMessage());
            Analytics.sendCustomEvent(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x7B, new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x7B, new byte[]{}) + th.getMessage());
        }
        try {
            Logger.logInfo(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x7B), StringDecoder.decodeWithLeadingKey((byte) 0x7B, new byte[]{}, new byte[]{}));
            // This is reached even when startServices failed, because the catch above swallows the
            // Throwable.
            exportLifetimeModifier.attachActivity(this.connector);
        } catch (Throwable th2) {
            Logger.logError(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x7B), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x7B) + th2.getMessage());
            Analytics.sendCustomEvent(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x7B, new byte[]{}), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x7B) + th2.getMessage());
        }
        // The IterationHelper calls are outside any try block, so unlike the two steps above, an
        // exception from them propagates out of run.
        Logger.logInfo(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x7B), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x7B));
        IterationHelper.resume();
        IterationHelper.start();
    }
}
