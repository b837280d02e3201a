// Stand-in for the Tenjin attribution SDK (not served as a jar): one instance per app token; events,
// transactions and ad impressions are logged under the "Tenjin" tag once connected; the install id is
// a random one per instance; attribution answers an empty map (organic install).
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.UUID;

public class TenjinSDK {
    public enum AppStoreType { googleplay }

    private static TenjinSDK instance;
    private final String installId = UUID.randomUUID().toString();
    private String customerUserId;
    private boolean connected;

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void setCacheEventSetting(Boolean cache) {
    }

    public void appendAppSubversion(int subversion) {
    }

    public void setAppStore(AppStoreType type) {
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return installId;
    }

    public void connect() {
        connected = true;
        Log.i("Tenjin", "connect " + installId);
    }

    public void eventWithName(String name) {
        if (connected) {
            Log.i("Tenjin", "event " + name);
        }
    }

    public void transaction(String productId, String currency, int quantity, double unitPrice, String purchaseData, String dataSignature) {
        if (connected) {
            Log.i("Tenjin", "transaction " + productId + " " + quantity + " " + unitPrice + " " + currency);
        }
    }

    public void eventAdImpressionAppLovin(Object impression) {
        if (connected) {
            Log.i("Tenjin", "impression AppLovin " + impression);
        }
    }

    public void eventAdImpressionTopOn(Object impression) {
        if (connected) {
            Log.i("Tenjin", "impression TopOn " + impression);
        }
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        callback.onSuccess(new HashMap<>());
    }
}
