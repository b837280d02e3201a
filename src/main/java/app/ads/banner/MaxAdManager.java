/*
 * Implements the base loader for AppLovin MAX, using each type's decimal text as its ad unit id.
 * Banner types load as MaxAdView, native types through MaxNativeAdLoader and the rest as
 * MaxInterstitialAd. Types requested before the SDK has started wait in pending until
 * sendPendingAds replays them. A per-type AdLoadController allows one load in flight per type. The
 * inner listeners clear its loading flag and pass results to onLoaded or onFailed.
 */
package app.ads.banner;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;

import lanraRa.iteratorDiaPackage.cache.Logger;

/** The AppLovin MAX network's loader: banners, native ads and full-screen ads, one load at a time per type */
public class MaxAdManager extends AbstractAdLoader {
    static final String logTag = MaxAdManager.class.getSimpleName();
    /** The SDK finished its start */
    static boolean sdkReady;
    /** The SDK had started before this loader */
    static boolean sdkStartedBefore;
    /**
     * Filled in the constructor with one controller per type, so gates[type] is never null.
     */
    private final AdLoadController[] gates = new AdLoadController[TYPES];
    /**
     * Types asked for before the SDK is ready, each kept once.
     */
    private final ArrayList<Integer> pending = new ArrayList<>();
    private final MaxAdView[] banners = new MaxAdView[TYPES];
    private final MaxInterstitialAd[] fullScreen = new MaxInterstitialAd[TYPES];
    private final NativeAdHolder[] natives = new NativeAdHolder[TYPES];
    private final MaxNativeAdView[] nativeViews = new MaxNativeAdView[TYPES];
    private final NativeAdRenderer renderer = new NativeAdRenderer();
    final ArrayList<AdData> revenues = new ArrayList<>();

    public MaxAdManager(Activity activity) {
        super(logTag, activity);
        for (int type = 0; type < TYPES; type++) gates[type] = new AdLoadController(this, labelFor(type));
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        // When the SDK has already started, initializeSdk is skipped and DelayedInitAction runs at
        // once; otherwise SdkInitListener is given to the start.
        if (sdk.isInitialized()) new DelayedInitAction(this, activity).onComplete();
        else sdk.initializeSdk(new SdkInitListener(this));
    }

    @Override
    protected void load(int type) {
        if (!sdkReady && !sdkStartedBefore) {
            // The type is only queued here, and nothing loads until sendPendingAds runs.
            if (!pending.contains(type)) pending.add(type);
            return;
        }
        AdLoadController gate = gates[type];
        // Returns without loading while the gate's loading flag is set or when its loadAd refuses
        // the request.
        if (gate.loading || !gate.loadAd(new LoadRetryTask(this, type, false, 0, logTag))) return;
        handler.post(new DispatchTask(this, type, 0, System.currentTimeMillis()));
        // Example: type 8 uses the unit id "8".
        String unit = labelFor(type);
        if (isOf(BANNER, type)) {
            MaxAdView view = new MaxAdView(unit, activity);
            view.setListener(new Listener(type));
            view.setRevenueListener(new AdRevenueListener(this, activity));
            // Kept so that show returns this same view for place to add.
            banners[type] = view;
            view.loadAd();
        } else if (isOf(NATIVE, type)) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(unit, activity);
            loader.setNativeAdListener(new NativeListener(type));
            loader.setRevenueListener(new AdRevenueForwarder(this, activity));
            // Holds no ad until handleLoaded stores the loaded one.
            natives[type] = new NativeAdHolder(null, type, loader);
            loader.loadAd();
        } else {
            MaxInterstitialAd ad = new MaxInterstitialAd(unit, activity);
            ad.setListener(new Listener(type));
            ad.setRevenueListener(new AdRevenueCallback(this, activity));
            fullScreen[type] = ad;
            ad.loadAd();
        }
    }

    @Override
    protected View show(int type) {
        if (isOf(BANNER, type)) return banners[type];
        if (isOf(NATIVE, type)) return renderer.render(activity, nativeViews[type]);
        // Relies on an instance created by an earlier load of this type; the base class calls this
        // only after that type is marked loaded.
        fullScreen[type].showAd();
        return null;
    }

    @Override
    protected double price(int type) {
        NativeAdHolder holder = natives[type];
        // Only native types have holders, so banner and full-screen types always price at 0.
        return holder != null && holder.getAd() != null ? holder.getAd().getRevenue() : 0;
    }

    /** Loads what was asked for before the SDK was ready */
    void sendPendingAds(Activity activity) {
        if (activity != null) this.activity = activity;
        handler.post(new InitOnceTask(this));
        // Copies the list and clears it before loading, because load may add the type back if the
        // SDK is still not ready.
        ArrayList<Integer> types = new ArrayList<>(pending);
        pending.clear();
        // Calls load directly, so the paused and destroyed checks of loadTypes are not applied
        // here.
        for (int type : types) load(type);
    }

    int findPositionByAd(int format, MaxAd ad) {
        NativeAdHolder holder = natives[format];
        // Compares by identity and returns -1 unless the ad is the one currently held for that
        // format.
        return holder != null && holder.getAd() == ad ? holder.getPosition() : -1;
    }

    /** Records the revenue of a shown ad */
    void notifyAdDisplayed(Activity activity, MaxAd ad) {
        AdData data = new AdData();
        data.setNetworkName(ad.getNetworkName());
        data.setAdUnitId(ad.getAdUnitId());
        data.setRevenue(ad.getRevenue());
        data.setTimestamp(System.currentTimeMillis());
        // Appends one entry per call; nothing in this class removes entries.
        revenues.add(data);
    }

    private class Listener implements MaxAdViewAdListener {
        final int type;

        Listener(int type) {
            this.type = type;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // The gate is cleared before the result is passed on, so a new load of this type
            // started from the callbacks is not refused.
            gates[type].loading = false;
            onLoaded(type);
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            gates[type].loading = false;
            onFailed(type);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            Logger.logInfo(logTag, ad.getAdUnitId());
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // Dismissal is handled by a task posted to the main thread, not here in the callback.
            handler.post(new AdTeardownTask(MaxAdManager.this));
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            clickTime = System.currentTimeMillis();
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
        }
    }

    private class NativeListener extends AbstractNativeAdListener {
        final int type;

        NativeListener(int type) {
            super(MaxAdManager.this, type);
            this.type = type;
        }

        @Override
        public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
            // Stored before super runs, so show can render this view once the load is reported.
            nativeViews[type] = view;
            super.onNativeAdLoaded(view, ad);
        }

        @Override
        public void handleLoaded(int position, int adFormat, MaxAd ad) {
            gates[adFormat].loading = false;
            // The ad is stored before onLoaded, because price reads it from the holder.
            natives[adFormat].setAd(ad);
            onLoaded(adFormat);
        }

        @Override
        public void handleLoadFailure(MaxError error, int position, int adFormat) {
            gates[adFormat].loading = false;
            onFailed(adFormat);
        }

        @Override
        public void handleClick(int position, int adFormat, MaxAd ad) {
            clickTime = System.currentTimeMillis();
        }
    }
}
