/*
 * Adapts the AppLovin MAX revenue listener: each paid-revenue event is passed to the
 * MaxAdManager's notifyAdDisplayed together with the Activity captured at construction.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueCallback implements MaxAdRevenueListener {
    final MaxAdManager revenueTracker;
    final Activity activity;

    AdRevenueCallback(MaxAdManager revenueTracker, Activity activity) {
        this.revenueTracker = revenueTracker;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        revenueTracker.notifyAdDisplayed(activity, ad);
    }
}
