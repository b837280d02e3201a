// Stand-in for AppLovin MAX's native ad loader (its AAR is not served): loads a placeholder native ad
// that reports its clicks.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;

import com.applovin.impl.PlaceholderAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    /**
     * Rather than fetching a network ad and rendering it into a template, this wraps the
     * placeholder in a new MaxNativeAdView and reports revenue 0.
     */
    public void loadAd() {
        PlaceholderAd.load(context, adUnitId, new PlaceholderAd.Result() {
            @Override
            public void loaded(final MaxAd ad) {
                MaxNativeAdView view = new MaxNativeAdView(context);
                View content = PlaceholderAd.view(context);
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onNativeAdClicked(ad);
                    }
                });
                view.addView(content, new MaxNativeAdView.LayoutParams(MaxNativeAdView.LayoutParams.MATCH_PARENT, MaxNativeAdView.LayoutParams.MATCH_PARENT));
                listener.onNativeAdLoaded(view, ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            }

            @Override
            public void failed(MaxError error) {
                listener.onNativeAdLoadFailed(adUnitId, error);
            }
        });
    }
}
