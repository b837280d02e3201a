package app.ads.banner;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

abstract class AbstractNativeAdListener extends MaxNativeAdListener {
    final MaxAdManager owner;
    private final int adFormat;

    public AbstractNativeAdListener(final MaxAdManager manager, final int adFormat) {
        this.owner = manager;
        this.adFormat = adFormat;
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        final int findPositionByAd = this.owner.findPositionByAd(this.adFormat, ad);
        this.handleClick(findPositionByAd, this.adFormat, ad);
    }

    @Override
    public void onNativeAdLoadFailed(final String ads, final MaxError error) {
        this.handleLoadFailure(error, 0, this.adFormat);
    }

    @Override
    public void onNativeAdLoaded(@Nullable final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        this.handleLoaded(0, this.adFormat, ad);
        Logger.logInfo(MaxAdManager.logTag, this.adFormat + StringDecoder.decodeSecond(new byte[] {  }, new byte[] {  }, (byte) 21) + ad.getNetworkName());
    }

    public abstract void handleLoadFailure(final MaxError error, final int position, final int adFormat);

    public abstract void handleClick(final int position, final int adFormat, final MaxAd ad);

    public abstract void handleLoaded(final int position, final int adFormat, final MaxAd ad);
}
