/*
 * Either defers or starts loading. If neither cursorDebCo.started nor
 * iterateInlineLoca.hasReadyTarget() holds, it logs an error and asks maintainBlo to retry later.
 * Otherwise it sets maintainBlo.resumePending and calls loadNow on each loader in
 * cursorDebCo.plugins.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import java.util.Collection;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class ConnectionStarter implements Runnable {
	ConnectionStarter() {
	}

	@Override
	public void run() {
		if (!cursorDebCo.started && !iterateInlineLoca.hasReadyTarget()) {
			Logger.logError(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},
					new byte[]{}, (byte) 100));
			maintainBlo.scheduleRetry();
		} else {
			maintainBlo.resumePending = true;
			// One throwing loader ends the whole loop, so the loaders after it in the map are not
			// loaded on this run; the exception is only logged.
			try {
				Collection<AbstractAdLoader> values = cursorDebCo.plugins.values();
				for (AbstractAdLoader next : values) {
					Logger.logInfo(maintainBlo.getTag(), next.buildKey() + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
					next.loadNow();
				}
			} catch (Exception e) {
				Logger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), e.getMessage());
			}
		}
	}
}
