/*
 * Handles an ad loader given to accept by logging its key, reporting it through
 * serializationReProject.notifyError, restarting it with scheduleStart2 and dropping its floor
 * price to zero. The flag given to the constructor decides whether maintainBlo.notifyFailure is
 * also told.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class AdResetConsumer extends BaseLayoutConsumer {
    final boolean notifyEnabled;

    AdResetConsumer(boolean enabled) {
        notifyEnabled = enabled;
    }

    @Override
    public void accept(AbstractAdLoader ad) {
        Logger.logInfo(iterateInlineLoca.getLogTag(), ad.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 65));
        serializationReProject.notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 65), ad.buildKey());
        ad.scheduleStart2();
        // The floor price returns to 0.0 on every call, whatever it was before.
        ad.setFloorPrice(0.0);
        if (notifyEnabled) {
            maintainBlo.notifyFailure(ad.buildKey());
        }
    }
}
