package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

/**
 * Sorts loaders by state. Each loader that isPaused2 reports and that is not ready is marked
 * paused and rescheduled after delayMs. Every other loader is logged with its loading and paused
 * state. The first of those other loaders also triggers owner.loadAfter(delayMs, timeoutMs), so
 * the owner is asked at most once per run.
 */
class TimedCheckTask implements Runnable {
    final StatusManager owner;
    final long delayMs;
    final long timeoutMs;

    TimedCheckTask(StatusManager owner, long delayMs, long timeoutMs) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void run() {
        Logger.logInfo(StatusManager.TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -1));
        // Keeps loadAfter to a single call when several loaders take the else branch; if every
        // loader is paused and not ready, the owner is never asked.
        boolean triggered = false;
        for (AbstractAdLoader next : cursorDebCo.plugins.values()) {
            if (next.isPaused2() && !next.getReady()) {
                next.setPaused(true);
                next.scheduleLoadAfter(delayMs);
            } else {
                Logger.logInfo(StatusManager.TAG, StringDecoder.decodeKeyFirst((byte) -1, new byte[]{}, new byte[]{}) + next.buildKey() + StringDecoder.decodeKeyFirst((byte) -1, new byte[]{}, new byte[]{}) + next.isLoadingNow() + StringDecoder.decode(new byte[]{}, (byte) -1, new byte[]{}) + next.isPaused2() + StringDecoder.decodeKeyFirst((byte) -1, new byte[]{}, new byte[]{}));
                if (!triggered) {
                    triggered = true;
                    owner.loadAfter(delayMs, timeoutMs);
                }
            }
        }
    }
}
