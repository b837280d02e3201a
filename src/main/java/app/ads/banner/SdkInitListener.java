package app.ads.banner;

import lanraRa.iteratorDiaPackage.cache.Logger;
import core.common.threading.UiHelper;

import crypto.StringDecoder;

class SdkInitListener implements com.applovin.sdk.AppLovinSdk.SdkInitializationListener {
    final MaxAdManager owner;

    SdkInitListener(MaxAdManager manager) {
        this.owner = manager;
    }

    @Override
    public void onSdkInitialized(final com.applovin.sdk.AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Logger.logInfo(MaxAdManager.logTag, StringDecoder.decodeThird((byte) -65, new byte[] {  }, new byte[] {  }));
        UiHelper.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                MaxAdManager.sdkReady = true;
                owner.sendPendingAds(owner.activity);
            }
        }, 1000L);
    }
}
