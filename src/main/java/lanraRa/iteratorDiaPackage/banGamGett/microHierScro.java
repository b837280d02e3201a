package lanraRa.iteratorDiaPackage.banGamGett;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import lanraRa.iteratorDiaPackage.ox3juryo.microHierScro;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.cache.StringUtils;
import lanraRa.nativeDec.specificationRepresentOp.cache.CryptoUtils;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

@SuppressLint("NamingConventionWarning")
public class microHierScro {
    static boolean isInitialized = false;
    static microHierScro billingService;
    static breaForwardingInfi activity;
    static List<String> inAppSkus = new ArrayList<>();
    static List<String> subsSkus = new ArrayList<>();
    static List<String> skuHistory = new ArrayList<>();
    static List<String> pendingProducts = new ArrayList<>();
    static CountDownLatch connectLatch;
    static BillingResult lastBillingResult;
    static String pendingToken = "";
    static boolean restorePending;
    static boolean purchasePending;
    static String publicKey = "";
    static boolean historyLoaded = false;
    static boolean ownedCheckDone = false;
    private static boolean servicesReady = false;
    private static final String tagPurchase = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{});
    private static final String tagSku = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{});
    private static final String tagSignature = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{});
    private static final String keyToken = StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{});
    private static final boolean enabledFlag = true;
    private static final boolean debugFlag = true;
    static boolean connectStarted = false;
    private static final String LOG_TAG = microHierScro.class.getSimpleName();

    /**
     * 启动服务器验证
     */
    static void verifyOnServer(breaForwardingInfi activity, Purchase purchase, String productId, String originalJson) {
        Logger.logError(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        try {
            microHierScro billingRef = billingService;
            if (billingRef != null) {
                billingRef.verifyPurchase(publicKey, new VerifyResultListener(activity, productId, purchase, originalJson));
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
        logTimed(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
        String cachedReceiptData = microHierScro.getCachedPurchase();

        if (!StringUtils.isBlank(cachedReceiptData)) {
            try {
                JSONObject purchaseJson = new JSONObject(cachedReceiptData);
                String sanitizedOrderId = trimOrderSuffix(purchaseJson);
                purchaseJson.put(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), sanitizedOrderId);
                Logger.logError(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17) + purchaseJson.toString());
                Purchase cachedPurchase = new Purchase(purchaseJson.toString(), "");
                if (isSubscriptionValid(purchaseJson)) {
                    pendingProducts.addAll(cachedPurchase.getProducts());
                    postPurchaseSuccess(cachedPurchase, cachedReceiptData);
                } else {
                    Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}) + cachedPurchase.getProducts().size());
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

        if (microHierScro.ownedCheckDone && microHierScro.historyLoaded &&
                microHierScro.pendingProducts.size() == 0) {
            //没有产品待验证
            postFailure(-1, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
        }
    }

    public static void infinitePaConsole() {
        if (microHierScro.activity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
            return;
        }
        if (!microHierScro.servicesReady) {
            postConnectError(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        } else if (microHierScro.connectStarted) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
        } else {
            microHierScro.connectStarted = true;
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));

            microHierScro.activity.runOnUiThread(new InfiniteStartTask());
        }
    }

    /**
     * 销毁
     */
    public static void dispose() {
        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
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
        String orderId = receipt.optString(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));

        if (orderId.lastIndexOf(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{})) > -1) {
            orderId = orderId.substring(0, orderId.lastIndexOf(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{})));
        }

        return orderId;
    }

    /**
     * 支付成功
     */
    static void postPurchaseSuccess(Purchase purchase, String receipt) {
        microHierScro.activity.execute(new ProductInitializerRunnable(purchase, receipt));
    }

    private static void postPurchase(Purchase purchase) {
        microHierScro.activity.execute(new PurchaseHandlingRunnable(purchase));
    }

    static void postRestoreComplete() {
        microHierScro.activity.execute(new BillingRestoreRunnable());
    }

    /**
     * 历史订单信息
     */
    private static void postPurchaseHistory(PurchaseHistoryRecord record) {
        microHierScro.activity.execute(new SoldOutActivity(record));
    }

    /**
     * 错误信息
     */
    static void postPurchaseError(int responseCode, String purchaseData) {
        microHierScro.activity.execute(new ShowReResultRunnable(purchaseData, responseCode));
    }

    /**
     * 订单信息
     */
    static void postPurchaseInfo(String responseCode, String purchaseData, String signature) {
        microHierScro.activity.execute(new BillingCallback(responseCode, purchaseData, signature));
    }

    static boolean isSubscriptionValid(JSONObject receipt) {
        if (StringUtils.isBlank(receipt.optString(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{})))) {
            return false;
        }

        long millisNow = System.currentTimeMillis();
        long millisExpire = Long.parseLong(receipt.optString(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{})));
        Logger.logError(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}) + millisNow
                + StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}) + millisExpire);
        return millisNow < millisExpire;
    }

    /**
     * 支付失败
     */
    static void postFailure(int responseCode, String purchaseData) {
        microHierScro.activity.execute(new FailureRunnable(purchaseData, responseCode));
    }

    /**
     * 连接失败
     */
    static void postConnectError(int responseCode, String purchaseData) {
        microHierScro.activity.execute(new ReConnectRunnable(purchaseData, responseCode));
    }

    static void postQueryError(int responseCode, String purchaseData) {
        microHierScro.activity.execute(new temWriteTransferPersonRunnable(purchaseData, responseCode));
    }

    static void postWarning(int responseCode, String msg) {
        microHierScro.activity.execute(new LoadFailIm(msg, responseCode));
    }

    static void postSkuDetails(SkuDetails skutemsettingDetails) {
        microHierScro.activity.execute(new saveCancelActivity(skutemsettingDetails));
    }

    static void postConnected() {
        microHierScro.activity.execute(new BillingSetupFinishedRunnable());
    }

    static void logTimed(String msg) {
        String msgLog = String.format(Locale.getDefault(), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17), timestamp(), msg);

        Logger.logError(LOG_TAG, msgLog);
    }

    /**
     * @param purchaseData    订单信息
     * @param dataSignature   签名
     */
    public static void escBestPro(String purchaseData, String dataSignature) throws JSONException {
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
            receiptJson.put(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), orderId);

            Purchase purchase = new Purchase(receiptJson.toString(), dataSignature);

            Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17) + purchase.getProducts().toString());
            if (purchase.getProducts().size() == 0) {
                postPurchaseError(-1, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
                return;
            }

            microHierScro.activity.runOnUiThread(new PurchaseProcessRunnable(purchase, receiptJson));

        } catch (Exception error) {
            postPurchaseError(-1, error.getMessage());
            Logger.logError(LOG_TAG, error.getMessage());
        }
    }

    static void postInitError(int responseCode, String msg) {
        microHierScro.activity.execute(new MainActivity(msg, responseCode));
    }

    public static boolean streRobu(String error, String extra) {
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

        microHierScro.activity.runOnUiThread(new PurchaseFlowRunnable(error));

        return true;
    }

    public static boolean checkPlayServices(breaForwardingInfi activity) {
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
        microHierScro.restorePending = false;
        logTimed(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 17));

        microHierScro.billingService.fetchSubscriptions(activity, new SkuQueryHandler());
    }

    static String getLogTag() {
        return LOG_TAG;
    }

    static String loadStoredValue(Activity activity) {
        return CryptoUtils.readValue(activity,
                CryptoUtils.digest(softwareInterpreter.iteratorPostEn(activity) + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{})));
    }

    public static void daMost(String data) {
        if (microHierScro.activity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }

        if (!microHierScro.servicesReady) {
            postWarning(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }

        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        microHierScro.activity.runOnUiThread(new ProductRequestRunnable(data));
    }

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
        breaForwardingInfi activity = microHierScro.activity;
        if (activity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }
        if (!billingService.fetchOwnedPurchases(activity, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult result,
                    @NonNull List<Purchase> purchases) {
                microHierScro.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        microHierScro.billingService.handlePurchases(microHierScro.billingService.getConnectionState(microHierScro.activity),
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
        if (!microHierScro.billingService.fetchPurchaseHistory(activity, new PurchaseHistoryListener())) {
            postFailure(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        }
    }

    static void queryPurchases(final breaForwardingInfi activity) {
        microHierScro.purchasePending = false;
        logTimed(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));

        microHierScro.billingService.fetchPurchases(activity, new SkuDetailsQueryHandler());
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static void localBinarySplitter() {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));

        breaForwardingInfi currentActivity = (breaForwardingInfi) DeviceHelper.getCurrentActivity();
        microHierScro.activity = currentActivity;
        if (currentActivity == null) {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
            return;
        }
        if (!microHierScro.servicesReady) {
            postInitError(-1, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));
            return;
        }

        currentActivity.runOnUiThread(new InitRunnable());
    }

    public static void gameCoEffi(final String error) {
        if (microHierScro.activity == null)
        {
            Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }

        if (!microHierScro.servicesReady) {
            postWarning(-1, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
            return;
        }

        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}));
        microHierScro.activity.runOnUiThread(new PurchaseRunnable(error));
    }

    static void restorePurchases(final breaForwardingInfi activity) {
        boolean result = microHierScro.billingService.startRestore(activity, new Billing99Purchase(activity));

        if (!result) {
            verifyCachedPurchase(activity);
        }
    }

    private static String timestamp() {
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}));

        return sdf.format(currentTime);
    }

    public static void onStart() {
    }

    public static void onStop() {
    }
}
