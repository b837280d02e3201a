package app.ads.banner;

import lanraRa.iteratorDiaPackage.cache.DeviceCheck;
import lanraRa.iteratorDiaPackage.cache.Logger;
import core.common.threading.UiHelper;
import lanraRa.nativeDec.specificationRepresentOp.specificationReflectionInitialization.scMemberwiseHash;

import crypto.StringDecoder;

public class AdLoadController {
    final AbstractAdLoader owner;
    boolean loading;
    private String logTag;

    AdLoadController(AbstractAdLoader adInstance, String logTag) {
        this.owner = adInstance;
        this.loading = false;
        this.logTag = logTag;
    }

    boolean load() {
        return loadAd(null);
    }

    boolean loadAd(final Runnable runnable) {
        if (scMemberwiseHash.robuInstantiatedConst() && DeviceCheck.isAppCompromised(owner.activity)) {
            loading = false;
            return false;
        }
        if (loading) {
            return true;
        }
        if (runnable == null) {
            Logger.logFatal(StringDecoder.decodeFirst(new byte[] {  }, (byte) -102, 
                new byte[] {  }), 
                StringDecoder.decodeSecond(new byte[] {  }, new byte[] {  }, (byte) -102) + logTag + StringDecoder.decodeThird((byte) -102, 
                    new byte[] {  }, new byte[] {  }));
            return true;
        }
        UiHelper.runOnMainThreadDelayed(new FlagResetTask(this, runnable), AbstractAdLoader.defaultTimeoutMillis);
        loading = true;
        Logger.logFatal(StringDecoder.decodeFirst(new byte[] {  }, (byte) -102, 
            new byte[] {  }), StringDecoder.decodeSecond(new byte[] {  }, new byte[] {  }, (byte) -102) + logTag + StringDecoder.decodeThird((byte) -102, 
                new byte[] {  }, new byte[] {  }));
        return true;
    }
}
