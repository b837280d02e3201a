package app.ads.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class NativeAdHolder {
    private MaxAd ad;
    private int position;
    private MaxNativeAdLoader loader;

    public NativeAdHolder(MaxAd ad, int position, MaxNativeAdLoader loader) {
        this.ad = ad;
        this.position = position;
        this.loader = loader;
    }

    public MaxNativeAdLoader getLoader() {
        return loader;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MaxAd getAd() {
        return ad;
    }

    public void setLoader(MaxNativeAdLoader loader) {
        this.loader = loader;
    }

    public int getPosition() {
        return position;
    }

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }
}
