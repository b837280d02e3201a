package lanraRa.iteratorDiaPackage.maintainImmediate;

import sdk.storage.events.EventStore;
import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import adlib.core.api.model.AdInstance;

class AdResetConsumer extends BaseLayoutConsumer {
    final boolean notifyEnabled;

    AdResetConsumer(boolean enabled) {
        notifyEnabled = enabled;
    }

    @Override
    public void accept(AdInstance ad) {
        Logger.logInfo(iterateInlineLoca.getLogTag(), ad.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 65));
        EventStore.record(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 65), ad.buildKey());
        ad.scheduleStart2();
        ad.setFloorPrice(0.0);
        if (notifyEnabled) {
            LoadNotifier.notifyFailure(ad.buildKey());
        }
    }
}
