/*
 * Connects Google Play Billing to a native layer through static entry points. Each public entry
 * first checks that an activity is set and that Play services were found. It then posts a task to
 * the UI thread. Results and errors are wrapped in task objects and handed to the activity's
 * execute method. One shared instance, billingService, owns the BillingClient connection and the
 * listener list, while static fields hold SKU lists, pending products and progress flags that
 * every flow shares. checkPlayServices must succeed and localBinarySplitter must set the activity
 * before the other entries do any work. A purchase is checked either by the expiry in a cached
 * receipt or by asking the Play Developer API with an access token fetched on a background thread.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.http.request.HttpHelper;
import lanraRa.iteratorDiaPackage.http.request.ResponseListener;
import lanraRa.iteratorDiaPackage.ox3juryo.AcknowledgeListener;
import lanraRa.iteratorDiaPackage.ox3juryo.BillingEventType;
import lanraRa.iteratorDiaPackage.ox3juryo.BillingStateListener;
import lanraRa.iteratorDiaPackage.ox3juryo.ConsumeListener;
import lanraRa.iteratorDiaPackage.ox3juryo.LaunchFlowListener;
import lanraRa.iteratorDiaPackage.ox3juryo.PurchaseListener;
import lanraRa.iteratorDiaPackage.ox3juryo.PurchasesUpdatedHandler;
import lanraRa.iteratorDiaPackage.ox3juryo.SingleSkuQueryTask;
import lanraRa.iteratorDiaPackage.ox3juryo.SkuDetailsFetchTask;
import lanraRa.iteratorDiaPackage.ox3juryo.SubscriptionChangeLauncher;
import lanraRa.iteratorDiaPackage.ox3juryo.TokenCallback;
import lanraRa.iteratorDiaPackage.ox3juryo.TokenFetcher;
import lanraRa.iteratorDiaPackage.cache.StringUtils;
import lanraRa.nativeDec.specificationRepresentOp.cache.CryptoUtils;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

@SuppressLint("NamingConventionWarning")
public class microHierScro {
    /**
     * Set true by onSetup once the client reports setup; release and dispose set it back to false.
     */
    static boolean isInitialized = false;
    /**
     * The single instance whose methods drive the client. verifyOnServer reports a failure when it
     * is null, and release clears it, so any static flow run after release must not reach it.
     */
    static microHierScro billingService;
    /**
     * Set by localBinarySplitter, even to null. Most entry points return early while it is null.
     * The post helpers dereference it without a check, so they need it set.
     */
    static breaForwardingInfi activity;
    /**
     * getSkuType treats a product in subsSkus or skuHistory as a subscription and anything else as
     * in-app. dispose clears these lists and then sets them to null.
     */
    public static List<String> inAppSkus = new ArrayList<>();
    public static List<String> subsSkus = new ArrayList<>();
    static List<String> skuHistory = new ArrayList<>();
    /**
     * Products from a cached receipt whose expiry is still ahead. checkPendingProducts reports a
     * failure only when this list is empty after both checks have finished.
     */
    static List<String> pendingProducts = new ArrayList<>();
    static CountDownLatch connectLatch;
    static BillingResult lastBillingResult;
    static String pendingToken = "";
    /**
     * These two flags are cleared at the start of querySubscriptions and queryPurchases
     * respectively.
     */
    static boolean restorePending;
    static boolean purchasePending;
    static String publicKey = "";
    /**
     * checkPendingProducts acts only when both historyLoaded and ownedCheckDone are true.
     * verifyCachedPurchase sets ownedCheckDone when no receipt is cached.
     */
    static boolean historyLoaded = false;
    static boolean ownedCheckDone = false;
    /**
     * Private, and set only by checkPlayServices; nothing here sets it back to false, not even
     * dispose.
     */
    private static boolean servicesReady = false;
    /**
     * These tags are decoded once, when the class is loaded.
     */
    private static final String tagPurchase = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{});
    private static final String tagSku = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{});
    private static final String tagSignature = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{});
    private static final String keyToken = StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{});
    private static final boolean enabledFlag = true;
    public static final boolean debugFlag = true;
    /**
     * Set before BillingSetupTask is posted, so a second infinitePaConsole call made before the
     * task runs only logs. dispose clears it.
     */
    static boolean connectStarted = false;
    private static final String LOG_TAG = microHierScro.class.getSimpleName();

    /**
     * 启动服务器验证
     */
    static void verifyOnServer(breaForwardingInfi activity, Purchase purchase, String productId, String originalJson) {
        // billingService is read once into a local, so the null check and the call use the same
        // reference. publicKey is passed as the service-account JSON, and PurchaseVerifyTask
        // receives the resulting token. Any exception thrown while starting this is reported
        // through postFailure with code -1.
        Logger.logError(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        try {
            microHierScro billingRef = billingService;
            if (billingRef != null) {
                billingRef.fetchToken(publicKey, new PurchaseVerifyTask(activity, productId, purchase, originalJson));
            } else {
                postFailure(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            }
        } catch (Exception error) {
            postFailure(-1, error.getMessage());
            Logger.logError(LOG_TAG, error.getMessage());
        }
    }

    /**
     * 本地验证
     */
    static void verifyCachedPurchase(breaForwardingInfi activity) {
        // The last stored receipt is read back. A blank result means no receipt is cached: the
        // owned check is then marked done and checkPendingProducts decides whether to report.
        logTimed(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
        String cachedReceiptData = microHierScro.getCachedPurchase();

        if (!StringUtils.isBlank(cachedReceiptData)) {
            try {
                JSONObject purchaseJson = new JSONObject(cachedReceiptData);
                // The trimmed order id is written back under the same key, so the Purchase built
                // from this JSON carries the trimmed id.
                String sanitizedOrderId = trimOrderSuffix(purchaseJson);
                purchaseJson.put(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), sanitizedOrderId);
                Logger.logError(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17) + purchaseJson.toString());
                // The Purchase is built with an empty signature because only the receipt JSON is
                // stored.
                Purchase cachedPurchase = new Purchase(purchaseJson.toString(), "");
                // While the expiry is ahead, the products count as pending and success is posted
                // with the stored text, not with the rewritten JSON.
                if (isSubscriptionValid(purchaseJson)) {
                    pendingProducts.addAll(cachedPurchase.getProducts());
                    postPurchaseSuccess(cachedPurchase, cachedReceiptData);
                } else {
                    Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}) + cachedPurchase.getProducts().size());
                    // A server check needs at least one product, because only the first product id
                    // is sent.
                    if (cachedPurchase.getProducts() == null || cachedPurchase.getProducts().size() == 0) {
                        postFailure(-1, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
                    } else {
                        verifyOnServer(activity, cachedPurchase, cachedPurchase.getProducts().get(0), cachedPurchase.getOriginalJson());
                    }
                }
            } catch (JSONException e) {
                Logger.logError(LOG_TAG, e.getMessage());
            }
        } else {
            ownedCheckDone = true;
            checkPendingProducts();
        }
    }

    /**
     * 验证待定订单
     */
    static void checkPendingProducts() {
        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}) + microHierScro.ownedCheckDone);

        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}) + microHierScro.historyLoaded);

        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}) + microHierScro.pendingProducts.size());

        // Acts only when both checks have finished and nothing is pending. It can therefore be
        // called after each check and stays silent until the last condition holds.
        if (microHierScro.ownedCheckDone && microHierScro.historyLoaded &&
                microHierScro.pendingProducts.size() == 0) {
            //没有产品待验证
            postFailure(-1, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
        }
    }

    public static void infinitePaConsole() {
        // The null activity is handled with a log only, because every post helper would
        // dereference it.
        if (microHierScro.activity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
            return;
        }
        // Order of outcomes: services missing posts a connect error, an already started connection
        // is only logged, and otherwise the flag is set and setup runs on the UI thread.
        if (!microHierScro.servicesReady) {
            postConnectError(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        } else if (microHierScro.connectStarted) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
        } else {
            microHierScro.connectStarted = true;
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));

            microHierScro.activity.runOnUiThread(new BillingSetupTask());
        }
    }

    /**
     * 销毁
     */
    public static void dispose() {
        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
        // The connection is ended only when an activity is known. release still runs if
        // endConnection throws, because the catch sits inside this block.
        if (microHierScro.billingService != null) {
            try {
                if (microHierScro.activity == null) {
                    Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
                } else {
                    microHierScro.billingService.endConnection(microHierScro.activity);
                }
            } catch (Exception error) {
                Logger.logError(LOG_TAG, error.getMessage());
            }

            microHierScro.release();
        }

        // pendingProducts, the progress flags and servicesReady keep their values here. Only the
        // three SKU lists and the two connection flags are reset.
        if (microHierScro.inAppSkus != null) {
            microHierScro.inAppSkus.clear();
            microHierScro.inAppSkus = null;
        }
        if (microHierScro.skuHistory != null) {
            microHierScro.skuHistory.clear();
            microHierScro.skuHistory = null;
        }
        if (microHierScro.subsSkus != null) {
            microHierScro.subsSkus.clear();
            microHierScro.subsSkus = null;
        }
        microHierScro.isInitialized = false;
        microHierScro.connectStarted = false;
    }

    public static void initializeControl() {
        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
        // This uses the same guard order as infinitePaConsole. Missing services is reported with
        // postFailure; otherwise RefreshStateTask runs on the UI thread.
        Activity activity = microHierScro.activity;
        if (activity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }
        if (!microHierScro.servicesReady) {
            postFailure(-1, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
        } else {
            activity.runOnUiThread(new RefreshStateTask());
        }
    }

    /**
     * 订单收据检查
     */
    static String trimOrderSuffix(JSONObject receipt) {
        // optString yields an empty string when the key is missing, and that empty string is
        // returned unchanged.
        String orderId = receipt.optString(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));

        // Only the last separator and what follows it are cut. For an id A, separator, B,
        // separator, C, the result is A, separator, B; an id without the separator comes back
        // whole.
        if (orderId.lastIndexOf(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{})) > -1) {
            orderId = orderId.substring(0, orderId.lastIndexOf(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{})));
        }

        return orderId;
    }

    /**
     * 支付成功
     */
    static void postPurchaseSuccess(Purchase purchase, String receipt) {
        // Each post helper wraps its arguments in a task and passes it to the activity's execute.
        // None of them checks the activity for null, so callers must have set it first.
        microHierScro.activity.execute(new PurchaseRunnable(purchase, receipt));
    }

    static void postPurchase(Purchase purchase) {
        microHierScro.activity.execute(new PurchaseProcessTask(purchase));
    }

    static void postRestoreComplete() {
        // The native callback is invoked through execute rather than called directly on the
        // current thread.
        microHierScro.activity.execute(() -> strComputerBusiness());
    }

    /**
     * 历史订单信息
     */
    static void postPurchaseHistory(PurchaseHistoryRecord record) {
        microHierScro.activity.execute(new PurchaseHistoryTask(record));
    }

    /**
     * 错误信息
     */
    static void postPurchaseError(int responseCode, String purchaseData) {
        microHierScro.activity.execute(new ResultRunnable(purchaseData, responseCode));
    }

    /**
     * 订单信息
     */
    static void postPurchaseInfo(String responseCode, String purchaseData, String signature) {
        microHierScro.activity.execute(new SpecializationSaveTask(responseCode, purchaseData, signature));
    }

    static boolean isSubscriptionValid(JSONObject receipt) {
        // The blank check comes first because Long.parseLong throws NumberFormatException on an
        // empty string. A blank field means the receipt is treated as not valid.
        if (StringUtils.isBlank(receipt.optString(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{})))) {
            return false;
        }

        long millisNow = System.currentTimeMillis();
        // The field is read as epoch milliseconds. With now at 1000 and expiry at 2000 the result
        // is true; an expiry equal to now gives false.
        long millisExpire = Long.parseLong(receipt.optString(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{})));
        Logger.logError(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}) + millisNow
                + StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}) + millisExpire);
        return millisNow < millisExpire;
    }

    /**
     * 支付失败
     */
    static void postFailure(int responseCode, String purchaseData) {
        microHierScro.activity.execute(new PostErrorTask(purchaseData, responseCode));
    }

    /**
     * 连接失败
     */
    static void postConnectError(int responseCode, String purchaseData) {
        microHierScro.activity.execute(new MemberLinkTask(purchaseData, responseCode));
    }

    static void postQueryError(int responseCode, String purchaseData) {
        microHierScro.activity.execute(new ErrorReportTask(purchaseData, responseCode));
    }

    static void postWarning(int responseCode, String msg) {
        microHierScro.activity.execute(new ScreenMessageTask(msg, responseCode));
    }

    static void postSkuDetails(SkuDetails skutemsettingDetails) {
        microHierScro.activity.execute(new SkuDetailsTask(skutemsettingDetails));
    }

    static void postConnected() {
        microHierScro.activity.execute(() -> deCommInc());
    }

    public static void logTimed(String msg) {
        // The pattern is filled with the timestamp and then the message, using the default locale.
        String msgLog = String.format(Locale.getDefault(), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17), timestamp(), msg);

        Logger.logError(LOG_TAG, msgLog);
    }

    /**
     * @param purchaseData    订单信息
     * @param dataSignature   签名
     */
    public static void escBestPro(String purchaseData, String dataSignature) throws JSONException {
        // Services are checked before the activity, and both cases only log. Neither case posts
        // anything, so the native side gets no reply from either early return.
        if (!microHierScro.servicesReady) {
            Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }

        if (microHierScro.activity == null) {
            Logger.logDebug(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
            return;
        }

        try {
            Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17) + purchaseData);
            Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}) + dataSignature);

            JSONObject receiptJson = new JSONObject(purchaseData);
            String orderId = trimOrderSuffix(receiptJson);
            Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}) + orderId);
            // As in verifyCachedPurchase, the order id is trimmed before the Purchase is built, so
            // the id inside the Purchase matches the trimmed one.
            receiptJson.put(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), orderId);

            Purchase purchase = new Purchase(receiptJson.toString(), dataSignature);

            Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17) + purchase.getProducts().toString());
            // A receipt with no products is rejected here, so later steps can read the first
            // product safely.
            if (purchase.getProducts().size() == 0) {
                postPurchaseError(-1, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
                return;
            }

            // PurchaseProcessor receives the rewritten JSON along with the Purchase that was built
            // from it.
            microHierScro.activity.runOnUiThread(new PurchaseProcessor(purchase, receiptJson));

        } catch (Exception error) {
            postPurchaseError(-1, error.getMessage());
            Logger.logError(LOG_TAG, error.getMessage());
        }
    }

    static void postInitError(int responseCode, String msg) {
        microHierScro.activity.execute(new IntegrateTask(msg, responseCode));
    }

    public static boolean streRobu(String error, String extra) {
        // Returns false without posting when services or the activity are missing. A true result
        // means only that PurchaseQueryTask was queued, not that the query finished.
        if (!microHierScro.servicesReady)
        {
            Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
            return false;
        }

        if (microHierScro.activity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
            return false;
        }

        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));

        microHierScro.activity.runOnUiThread(new PurchaseQueryTask(error));

        return true;
    }

    public static boolean checkPlayServices(breaForwardingInfi activity) {
        // This is the only place servicesReady becomes true. A failed check returns false and
        // leaves the flag as it was.
        int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);

        if (errorCode != ConnectionResult.SUCCESS) {
            Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
            return false;
        }

        Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        microHierScro.servicesReady = true;
        return true;
    }

    static void querySubscriptions(final breaForwardingInfi activity) {
        // Requires billingService to be set. The subscription query's results go to
        // SkuQueryHandler.
        microHierScro.restorePending = false;
        logTimed(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));

        microHierScro.billingService.fetchSubscriptions(activity, new SkuQueryHandler());
    }

    /**
     * Exposed so the anonymous listener in queryOwnedPurchases logs under the same tag.
     */
    static String getLogTag() {
        return LOG_TAG;
    }

    static String loadStoredValue(Activity activity) {
        // Passes a digest of the value from softwareInterpreter plus a fixed suffix to
        // CryptoUtils.decryptAsset, and returns whatever that call returns.
        return CryptoUtils.decryptAsset(activity,
                CryptoUtils.digest(softwareInterpreter.iteratorPostEn(activity) + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{})));
    }

    public static void daMost(String data) {
        // The activity is checked first here, unlike escBestPro, so postWarning in the next guard
        // can safely dereference it.
        if (microHierScro.activity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }

        if (!microHierScro.servicesReady) {
            postWarning(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }

        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        microHierScro.activity.runOnUiThread(new SkuAddTask(data));
    }

    // ---- The Play Billing client: one instance (billingService) drives it for the bridge ----
    public static BillingClient client;
    /**
     * Shared by every instance. endConnection empties it, and listen adds a listener only when no
     * equal one is present.
     */
    public static final List<PurchaseListener> listeners = new ArrayList<>();
    public static boolean autoAcknowledge = true;
    public static boolean skipPurchaseUpdates = false;
    /**
     * These are the ConfigStore keys for the two persisted maps and for the last verified receipt.
     */
    private static final String PURCHASE_MAP_KEY = "purchase_map";
    private static final String PRODUCT_MAP_KEY = "product_map";
    private static final String CACHED_PURCHASE_KEY = "cached_purchase";
    /**
     * The four placeholders are filled, in order, with the package name, product id, purchase
     * token and access token by verifyPurchaseToken.
     */
    private static final String PURCHASE_CHECK_URL = "https://androidpublisher.googleapis.com/androidpublisher/v3/applications/%s/purchases/subscriptions/%s/tokens/%s?access_token=%s";

    /** Connects the client; the activity's listener hears the setup and the purchases */
    void startConnection(breaForwardingInfi activity, PurchaseListener listener) {
        // The previous client and listeners are dropped first, so at most one client is live. The
        // listener is tagged before the handler copies its tag, and the setup result arrives
        // through BillingStateListener.
        endConnection(activity);
        listen(activity, listener);
        PurchasesUpdatedHandler purchasesHandler = new PurchasesUpdatedHandler(this);
        purchasesHandler.accountTag = listener.tag;
        client = BillingClient.newBuilder(activity).setListener(purchasesHandler).enablePendingPurchases().build();
        client.startConnection(new BillingStateListener(this, listener.tag));
    }

    public void onSetup(String tag) {
        // The tag argument is ignored; any successful setup marks the bridge as initialized.
        isInitialized = true;
    }

    void endConnection(breaForwardingInfi activity) {
        // Listeners are cleared even when no client exists.
        listeners.clear();
        if (client != null) {
            client.endConnection();
            client = null;
        }
    }

    static void release() {
        // release does not touch the client; dispose ends the connection before calling it.
        billingService = null;
        isInitialized = false;
    }

    /** The key that an activity's listeners are tagged with */
    public String getQueryKey(Activity activity) {
        // The activity's class name is used as the key, so two instances of the same activity
        // class share a tag.
        return activity.getClass().getName();
    }

    private void listen(Activity activity, PurchaseListener listener) {
        // The tag is assigned before the duplicate check. A listener that is already present is
        // retagged but not added a second time.
        listener.tag = getQueryKey(activity);
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public String getSkuType(String productId) {
        // A product listed in neither list defaults to in-app.
        return subsSkus.contains(productId) || skuHistory.contains(productId) ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
    }

    public void refreshSkus(String tag) {
        // run is called directly, so both fetches start on the calling thread, in-app first.
        new SkuDetailsFetchTask(this, tag, BillingClient.SkuType.INAPP).run();
        new SkuDetailsFetchTask(this, tag, BillingClient.SkuType.SUBS).run();
    }

    void fetchSubscriptions(breaForwardingInfi activity, PurchaseListener listener) {
        // run is called directly, so the task runs on the calling thread, not on a new one.
        new BillingEventType(this, listener, BillingClient.SkuType.SUBS).run();
    }

    void fetchPurchases(breaForwardingInfi activity, PurchaseListener listener) {
        new BillingEventType(this, listener, BillingClient.SkuType.INAPP).run();
    }

    public void queryPurchases(String tag, PurchasesResponseListener listener) {
        // The tag argument is ignored. Unlike the overload below, this skips the connection check,
        // so client must be non-null.
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, listener);
    }

    /** Owned subscriptions; false when the client is not connected */
    boolean queryPurchases(breaForwardingInfi activity, PurchasesResponseListener listener) {
        if (!isConnected()) {
            return false;
        }
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS, listener);
        return true;
    }

    private static boolean isConnected() {
        return client != null && client.isReady();
    }

    /**
     * A restore is the subscription query and returns false under the same condition.
     */
    boolean startRestore(breaForwardingInfi activity, PurchasesResponseListener listener) {
        return queryPurchases(activity, listener);
    }

    /** Owned in-app products; false when the client is not connected */
    boolean fetchOwnedPurchases(breaForwardingInfi activity, PurchasesResponseListener listener) {
        if (!isConnected()) {
            return false;
        }
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, listener);
        return true;
    }

    boolean fetchPurchaseHistory(breaForwardingInfi activity, PurchaseHistoryResponseListener listener) {
        if (!isConnected()) {
            return false;
        }
        client.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, listener);
        return true;
    }

    /** Purchases found by a query: each listener hears them, marked when they are its own */
    public void handlePurchases(String tag, String type, List<Purchase> purchases) {
        // Every purchase goes to every listener. For example, 2 purchases and 3 listeners give 6
        // callbacks. The flag is true only for listeners whose tag equals the given tag, and the
        // type argument is not used.
        for (Purchase purchase : purchases) {
            for (PurchaseListener listener : listeners) {
                listener.onPurchaseQueried(purchase, listener.tag.equals(tag));
            }
        }
    }

    /** An owned purchase: acknowledged when it still needs it, else reported */
    public void handleOwnedPurchase(Activity activity, Purchase purchase, String tag) {
        // Acknowledgement needs all three conditions: the purchase is completed, not yet
        // acknowledged, and autoAcknowledge is on. Pending or already acknowledged purchases go to
        // the listeners instead. The tag argument is ignored; the flag compares against the
        // activity's key.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged() && autoAcknowledge) {
            acknowledgePurchase(getQueryKey(activity), purchase);
        } else {
            for (PurchaseListener listener : listeners) {
                listener.onPurchaseQueried(purchase, listener.tag.equals(getQueryKey(activity)));
            }
        }
    }

    /** A verified purchase: in-app products are consumed, subscriptions acknowledged */
    void processPurchase(breaForwardingInfi activity, Purchase purchase) {
        // Only the first product decides between consuming and acknowledging, so the purchase must
        // have at least one product.
        if (BillingClient.SkuType.INAPP.equals(getSkuType(purchase.getProducts().get(0)))) {
            consumePurchase(getQueryKey(activity), purchase);
        } else {
            acknowledgePurchase(getQueryKey(activity), purchase);
        }
    }

    public void consumePurchase(String tag, Purchase purchase) {
        // The consume result goes to ConsumeListener, which keeps the tag and the purchase.
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new ConsumeListener(this, tag, purchase));
    }

    public void acknowledgePurchase(String tag, Purchase purchase) {
        // The acknowledgement result goes to AcknowledgeListener, which keeps the tag and the
        // purchase.
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgeListener(this, tag, purchase));
    }

    void launchInAppPurchase(breaForwardingInfi activity, String sku) {
        // The single SKU's details are queried first; LaunchFlowListener receives them together
        // with the activity.
        new SingleSkuQueryTask(this, sku, BillingClient.SkuType.INAPP, new LaunchFlowListener(this, activity)).run();
    }

    void launchSubscriptionPurchase(breaForwardingInfi activity, String sku) {
        new SingleSkuQueryTask(this, sku, BillingClient.SkuType.SUBS, new LaunchFlowListener(this, activity)).run();
    }

    void launchSubscriptionReplacement(breaForwardingInfi activity, Purchase oldPurchase, String sku) {
        // SubscriptionChangeLauncher keeps the old purchase so it can be used once the new SKU's
        // details arrive.
        new SingleSkuQueryTask(this, sku, BillingClient.SkuType.SUBS, new SubscriptionChangeLauncher(this, oldPurchase, activity)).run();
    }

    /** The details (price) of one product of the given type */
    void launchPurchaseFlow(breaForwardingInfi activity, String type, String productId, SkuDetailsResponseListener listener) {
        // The caller's listener receives the details directly; no purchase flow is started here.
        new SingleSkuQueryTask(this, productId, type, listener).run();
    }

    /** An access token for the Play Developer API, from the service account's JSON key */
    void fetchToken(String serviceAccountJson, TokenCallback callback) {
        // A new thread is started for each call, so the caller never waits for the token request.
        new Thread(new TokenFetcher(this, serviceAccountJson, callback)).start();
    }

    /** Asks the Play Developer API for a subscription purchase's state */
    static void verifyPurchaseToken(breaForwardingInfi activity, String productId, String purchaseToken, String accessToken, ResponseListener listener) throws IOException {
        // The values are placed into the URL as given; this method does not encode them.
        HttpHelper.getAsync(String.format(PURCHASE_CHECK_URL, activity.getPackageName(), productId, purchaseToken, accessToken), listener);
    }

    /** The purchase's JSON with the server's answer added */
    static JSONObject mergeJson(JSONObject purchase, JSONObject answer) throws JSONException {
        // The purchase object is changed in place and returned. A key present in both objects
        // takes the answer's value.
        for (java.util.Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
            String key = keys.next();
            purchase.put(key, answer.get(key));
        }
        return purchase;
    }

    static void saveSkus(String key, List<String> skus) {
        // The list is stored as a JSON array text.
        ConfigStore.matchesString(key, new Gson().toJson(skus));
    }

    public static Map<String, String> getPurchaseMap() {
        return loadMap(PURCHASE_MAP_KEY);
    }

    public static void savePurchaseMap(Map<String, String> map) {
        // The map is stored as a JSON object text.
        ConfigStore.matchesString(PURCHASE_MAP_KEY, new JSONObject(map).toString());
    }

    static Map<String, String> loadProductMap() {
        return loadMap(PRODUCT_MAP_KEY);
    }

    static void saveProductMap(Map<String, String> map) {
        ConfigStore.matchesString(PRODUCT_MAP_KEY, new JSONObject(map).toString());
    }

    private static Map<String, String> loadMap(String key) {
        // The default "{}" gives an empty map when nothing is stored. On a parse error the error
        // is logged and the map built so far, possibly empty, is returned.
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(ConfigStore.getStringOrDefault(key, "{}"));
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String name = keys.next();
                map.put(name, json.getString(name));
            }
        } catch (JSONException e) {
            Logger.logError(LOG_TAG, e.getMessage());
        }
        return map;
    }

    /** The receipt of the last verified purchase */
    static String getCachedPurchase() {
        // Returns an empty string when nothing is stored, which verifyCachedPurchase treats as no
        // receipt.
        return ConfigStore.getStringOrDefault(CACHED_PURCHASE_KEY, "");
    }

    static void recordToken(String receipt) {
        // Overwrites the previous receipt, so only the latest one is kept.
        ConfigStore.matchesString(CACHED_PURCHASE_KEY, receipt);
    }

    /**
     * Methods implemented in native code. postConnected and postRestoreComplete call deCommInc and
     * strComputerBusiness through execute.
     */
    static native void memberLinkFlex(int responseCode, String responseData);

    static native void integrateMai(int responseCode, String responseData);

    static native void lasSpecializationSo(String purchaseData, String dataSignature, String purchaseInfo);

    static native void namespaceSc(String itemAboutLabel, String itemDescription, String itemPriceString, String itemPriceValueString);

    static native void evDebEx(int responseCode, String responseData);

    static native void hasCo(int responseCode, String responseData);

    static native void contScreen(int responseCode, String responseData);

    static native void fieDaPlatform();

    static native void deCommInc();

    static native void paPrProcess(int responseCode, String responseData);

    static native void deMani(String skus, String purchases, String itemDetailsJson, String purchasesJson, String etlminfo);

    static native void strComputerBusiness();

    private static void queryOwnedPurchases() {
        // With no activity, this only logs and returns.
        breaForwardingInfi activity = microHierScro.activity;
        if (activity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }
        if (!billingService.fetchOwnedPurchases(activity, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult result,
                    @NonNull List<Purchase> purchases) {
                // Results are moved back to the UI thread, and handlePurchases gets the current
                // activity's key, so that activity's listeners see the flag true.
                microHierScro.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        microHierScro.billingService.handlePurchases(microHierScro.billingService.getQueryKey(microHierScro.activity),
                                StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}), purchases);
                        if (purchases.size() == 0) {
                            Logger.logInfo(microHierScro.getLogTag(),
                                    StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -33));
                        } else {
                            Logger.logInfo(microHierScro.getLogTag(),
                                    StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -33)
                                    + purchases.size() + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -33));
                        }
                    }
                });
            }
        })) {
            Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        }
    }

    static void querySkuDetails(final breaForwardingInfi activity) {
        // This fetches the subscription purchase history, and posts a failure only when the client
        // is not connected.
        if (!microHierScro.billingService.fetchPurchaseHistory(activity, new PurchaseHistoryListener())) {
            postFailure(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        }
    }

    static void queryPurchases(final breaForwardingInfi activity) {
        // Clears purchasePending, then runs the in-app fetch, whose results go to
        // SkuDetailsQueryHandler.
        microHierScro.purchasePending = false;
        logTimed(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));

        microHierScro.billingService.fetchPurchases(activity, new SkuDetailsQueryHandler());
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Always returns false, so no activity result is claimed by billing.
        return false;
    }

    public static void localBinarySplitter() {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));

        // The cast requires the current activity to be a breaForwardingInfi. The field is assigned
        // before the null check, so a null result clears any earlier activity.
        breaForwardingInfi currentActivity = (breaForwardingInfi) DeviceHelper.getActivity();
        microHierScro.activity = currentActivity;
        if (currentActivity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
            return;
        }
        // Services are checked after the activity, so postInitError can dereference it.
        if (!microHierScro.servicesReady) {
            postInitError(-1, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
            return;
        }

        currentActivity.runOnUiThread(new InitRunnable(currentActivity));
    }

    public static void gameCoEffi(final String error) {
        if (microHierScro.activity == null)
        {
            // Same guard order as daMost, so postWarning only runs once the activity is known.
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }

        if (!microHierScro.servicesReady) {
            postWarning(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }

        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        microHierScro.activity.runOnUiThread(new SkuRegisterTask(error));
    }

    static void restorePurchases(final breaForwardingInfi activity) {
        // When the client is not connected, the restore falls back to the cached receipt.
        boolean result = microHierScro.billingService.startRestore(activity, new PurchaseQueryListener(activity));

        if (!result) {
            verifyCachedPurchase(activity);
        }
    }

    private static String timestamp() {
        Date currentTime = new Date();
        // A new formatter is made on each call, using the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));

        return sdf.format(currentTime);
    }

    /**
     * Lifecycle hooks that do nothing.
     */
    public static void onStart() {
    }

    public static void onStop() {
    }
}
