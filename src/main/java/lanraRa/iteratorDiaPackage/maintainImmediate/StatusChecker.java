/*
 * Runnable that checks each loader in cursorDebCo.plugins and then calls startLoad on its
 * StatusManager. A loader that is not loading now is loaded with the current activity, and one
 * whose isPaused2 is false is attached and prepared. Any exception is caught and logged, so one
 * failing loader ends the loop early and skips startLoad without leaving run.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class StatusChecker implements Runnable {
    final StatusManager owner;
    StatusChecker(StatusManager mgr) { this.owner = mgr; }
    @Override
    public void run() {
        try {
            // The log includes the number of loaders about to be checked.
            Logger.logInfo(owner.TAG, StringDecoder.decode((byte)-1, new byte[]{}, new byte[]{}) + cursorDebCo.plugins.values().size());
            for (AbstractAdLoader builder : cursorDebCo.plugins.values()) {
                // The two checks below are independent, so one loader can receive both calls in
                // the same pass.
                if (!builder.isLoadingNow()) {
                    Logger.logWarn(owner.TAG, StringDecoder.decode((byte)-1, new byte[]{}, new byte[]{}) + builder.buildKey() + StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)-1));
                    builder.loadWithActivity(cursorDebCo.currentActivity);
                }
                if (!builder.isPaused2()) {
                    Logger.logWarn(owner.TAG, StringDecoder.decode((byte)-1, new byte[]{}, new byte[]{}) + builder.buildKey() + StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)-1));
                    builder.attachAndPrepare(cursorDebCo.currentActivity);
                }
            }
            // This is reached only if every loader was handled without throwing.
            owner.startLoad();
        } catch (Exception e) {
            // The decoded string serves as the tag and the exception message as the text, and
            // getMessage may return null.
            Logger.logError(StringDecoder.decode((byte)-1, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
