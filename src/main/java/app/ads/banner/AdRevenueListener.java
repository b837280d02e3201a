package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;

class AdRevenueListener implements com.applovin.mediation.MaxAdRevenueListener
{
    final MaxAdManager owner;
    final Activity activity;

    AdRevenueListener(MaxAdManager manager, Activity activity) {
        this.owner = manager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        owner.notifyAdDisplayed(activity,ad);
    }
}
