/*
 * Listens for AppLovin MAX revenue-paid events and passes each paid ad, with the stored activity,
 * to the manager's displayed-ad notification.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueForwarder implements MaxAdRevenueListener {
    final MaxAdManager owner;
    final Activity activity;

    AdRevenueForwarder(MaxAdManager mgr, Activity act) {
        this.owner = mgr;
        this.activity = act;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        owner.notifyAdDisplayed(activity, ad);
    }
}
