/*
 * Consumer for one ad loader: it logs the loader's key, re-initialises it with the current
 * activity and sets its ratio to zero. When constructed with true, it also reports a failure for
 * that key.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class StopFlagConsumer extends BaseLayoutConsumer {
    final boolean enabled;
    StopFlagConsumer(boolean enabled) { this.enabled = enabled; }
    @Override public void accept(AbstractAdLoader ad) {
        Logger.logInfo(iterateInlineLoca.getLogTag(), ad.buildKey() + StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) 65));
        ad.initialize2(cursorDebCo.currentActivity);
        ad.setRatio(0.0);
        if (enabled) maintainBlo.notifyFailure(ad.buildKey());
    }
}
