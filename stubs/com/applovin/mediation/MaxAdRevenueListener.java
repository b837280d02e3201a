// Stand-in for AppLovin MAX's revenue callback (its AAR is not served).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
