// Part of the AppLovin MAX stand-in (its AAR is not served): an ad loads while the device is online and
// is a solid placeholder with the word "Ad"; answers come on the main thread as the SDK's do.
package com.applovin.impl;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class PlaceholderAd {
    public static final int NO_FILL = 204;

    public interface Result {
        void loaded(MaxAd ad);

        void failed(MaxError error);
    }

    public static void load(Context context, final String adUnitId, final Result result) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) result.loaded(new MaxAd(adUnitId, "AppLovin", 0));
                else result.failed(new MaxError(NO_FILL, "offline"));
            }
        });
    }

    public static View view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1e, 0x3a, 0x8a));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
