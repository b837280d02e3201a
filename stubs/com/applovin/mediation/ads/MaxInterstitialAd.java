// Stand-in for AppLovin MAX's full-screen ad (its AAR is not served): shows a placeholder over the
// activity that closes when tapped.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.PlaceholderAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        PlaceholderAd.load(activity, adUnitId, new PlaceholderAd.Result() {
            @Override
            public void loaded(MaxAd loaded) {
                ad = loaded;
                listener.onAdLoaded(loaded);
            }

            @Override
            public void failed(MaxError error) {
                listener.onAdLoadFailed(adUnitId, error);
            }
        });
    }

    /**
     * The SDK opens its own full-screen activity; here a placeholder view is laid over this
     * activity's content, and a tap on it hides the ad through onAdHidden rather than reporting a
     * click.
     */
    public void showAd() {
        if (ad == null) return;
        final MaxAd shown = ad;
        ad = null;
        View view = PlaceholderAd.view(activity);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) v.getParent()).removeView(v);
                listener.onAdHidden(shown);
            }
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdDisplayed(shown);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(shown);
    }
}
