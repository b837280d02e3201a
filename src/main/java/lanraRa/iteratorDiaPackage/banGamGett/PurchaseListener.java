/*
 * Handles billing-client callbacks by logging each event through microHierScro and forwarding
 * results, errors and purchase data to it. shouldProcessPurchase is the main path: a purchased or
 * pending item starts a flow on billingService with a SkuPriceListener. Depending on the product
 * type, it then either stores the item's JSON in the purchase map and queues a PurchaseStateTask,
 * or hands a PurchaseVerifyCallback to fetchToken, for purchased items only. onConsumed later
 * removes entries from that same map. The executor given to the constructor runs every queued task
 * and is also passed to billingService and restorePurchases.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;

import lanraRa.iteratorDiaPackage.ox3juryo.BillingSource;
import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

import welvato.amth67uwre.uiblox.StorageManager;

/**
 * The superclass shares this simple name, so it must be written fully qualified.
 */
class PurchaseListener extends lanraRa.iteratorDiaPackage.ox3juryo.PurchaseListener {
   
    /**
     * Runs PurchaseStateTask and PlatformInitTask and is handed to launchPurchaseFlow and
     * restorePurchases; only the constructor assigns it.
     */
    breaForwardingInfi executor;

    public PurchaseListener(breaForwardingInfi executor) {
        this.executor = executor;
    }

    /**
     * Turns a purchase state code into a label used only in the eligibility log line; the default
     * case uses the same StringDecoder call as PURCHASED.
     */
    private String describePurchaseState(int state) {
        switch (state) {
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39);
            case Purchase.PurchaseState.PURCHASED:
                return StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{});
            case Purchase.PurchaseState.PENDING:
                return StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{});
        }
    }

    /**
     * Returns true on every path, so the result never reports success or failure; outcomes reach
     * microHierScro through its post and log calls instead. Only the first product of the purchase
     * is used for the type lookup and the product id.
     */
    @Override
    public boolean shouldProcessPurchase(@NonNull Purchase purchase, boolean isHistory) {
        // Collects a status label and a formatted product line, which are logged once at the end;
        // it is also handed to PurchaseStateTask.
        StringBuffer buffer = new StringBuffer();
        // Stops before any get(0) call, so an empty product list posts error code -1 instead of
        // throwing.
        if (purchase.getProducts().size() == 0) {
            microHierScro.postPurchaseError(-1, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}));
            return true;
        }
        // The type chooses the branch below. If it matches neither StringDecoder value, only the
        // flow launch and the logging run.
        String type = microHierScro.billingService.getSkuType(purchase.getProducts().get(0));
        String json = purchase.getOriginalJson();
        String signature = purchase.getSignature();
        String productId = purchase.getProducts().get(0);
        // Any other state, such as UNSPECIFIED_STATE, goes to the else branch, which posts an
        // error whose code is the state value itself.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                || purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            buffer.append(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}));
            StorageManager.getInstance().trackScreen(productId);
            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39) + type + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39) +
                    productId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39) + purchase.getPurchaseToken() +
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}) + purchase.getDeveloperPayload());

            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}) + purchase.getOriginalJson());

            serializationReProject.notifyError(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}), productId);

            serializationReProject.notifyError(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}), purchase.getOrderId());

            PurchaseListener thiz = this;
            // This listener is built and launched before the type branches, so it runs for both
            // types and for pending purchases alike.
            SkuPriceListener listener = new SkuPriceListener(thiz, purchase, productId, json, signature);
            microHierScro.billingService.launchPurchaseFlow(executor, type, productId, listener);

            // In this branch pending purchases are stored too, not only completed ones.
            if (StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}).equals(type)) {
                try {
                    // Read, modify and save: a second purchase of the same product id overwrites
                    // the JSON stored for the first. The map is saved before PurchaseStateTask is
                    // queued.
                    Map<String, String> map = microHierScro.getPurchaseMap();
                    map.put(productId, json);
                    microHierScro.savePurchaseMap(map);

                    executor.execute(new PurchaseStateTask(thiz, purchase, productId, buffer));

                } catch (Exception e) {
                    // A failure while reading or saving the map, or while queuing the task, is
                    // posted with code -1 and the exception message.
                    microHierScro.postPurchaseError(-1, e.getMessage());
                    Logger.logError(microHierScro.getLogTag(), e.getMessage());
                }

            } else if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}).equals(type)) {
                // A pending purchase of this type only gets the flow launch and logging above;
                // verification waits for the PURCHASED state.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}));

                    serializationReProject.notifyError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39), productId);

                    serializationReProject.notifyError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39), purchase.getOrderId());
                    try {
                        if (null != microHierScro.billingService) {
                            // The callback carries the product id, the purchase and its raw JSON,
                            // which fetchToken's result is paired with.
                            PurchaseVerifyCallback purchaseVerifyCallback = new PurchaseVerifyCallback(thiz, productId, purchase, json);
                            microHierScro.billingService.fetchToken(microHierScro.publicKey, purchaseVerifyCallback);
                        } else {
                            microHierScro.postPurchaseError(-1, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}));
                        }
                    } catch (Exception e) {
                        microHierScro.postPurchaseError(-1, e.getMessage());
                        Logger.logError(microHierScro.getLogTag(), e.getMessage());
                    }
                }
            }
        } else {
            buffer.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}));
            // The state value is passed as the error code, so callers see 0 or another
            // non-purchased state rather than -1.
            microHierScro.postPurchaseError(purchase.getPurchaseState(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
        }
        // This runs for every non-empty purchase, whichever branch was taken, after the status
        // label has been appended.
        buffer.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39), purchase.getProducts().get(0)));
        microHierScro.logTimed(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}) + buffer.toString());
        return true;
    }

    /**
     * Returns false only when the first product is listed in subsSkus. For example, products ["a"]
     * with "a" in subsSkus gives false, an empty list gives true, and a null purchase returns true
     * after logging.
     */
    @Override
    public boolean isPurchaseEligible(@NonNull String productId, @NonNull Purchase purchase, boolean isHistory) {
        if (null == purchase) {
            microHierScro.logTimed(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
            return true;
        }
        StringBuffer buffer = new StringBuffer()
                .append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}) + productId + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}) + purchase.getProducts().toString() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39)
                        + describePurchaseState(purchase.getPurchaseState()) + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));

        microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}) + buffer.toString());
        return !(purchase.getProducts().size() > 0)
                || !(microHierScro.subsSkus.contains(purchase.getProducts().get(0)));

    }

    /**
     * Sets isInitialized before queuing PlatformInitTask and restoring purchases, and does so
     * whatever the success value is.
     */
    @Override
    public void onSetupFinished(boolean success) {
        microHierScro.logTimed(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
        microHierScro.isInitialized = true;
        executor.execute(new PlatformInitTask(this));
        microHierScro.restorePurchases(executor);
    }

    @Override
    public void onSkuDetails(@NonNull String requestedId, @NonNull List<SkuDetails> products, boolean fromCache) {
        // Only cached results go on; live results return here without logging or posting.
        if(!fromCache) {
            return;
        }
        if (null == products) {
            microHierScro.logTimed(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
            return;
        }
        StringBuffer buffer = new StringBuffer();
        microHierScro.logTimed(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}) + products.size());
        microHierScro.logTimed(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}) + products.toString());
        buffer.append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39) + requestedId + StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}));

        // Each SkuDetails is formatted with its sku and price and posted on its own. Newlines go
        // only between entries, so three items give two newlines.
        for (int i = 0; i < products.size(); i++) {
            SkuDetails obj = products.get(i);
            buffer.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}),
                    obj.getSku(),
                    obj.getPrice()));
            if (i != products.size() - 1) {
                buffer.append("\n");
            }
            microHierScro.postSkuDetails(obj);
        }
        microHierScro.logTimed(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39) + buffer.toString());
    }

    /**
     * Posts one info entry for each product, all sharing the purchase's order id and payload; an
     * empty product list posts nothing.
     */
    @Override
    public void onPurchaseQueried(Purchase purchase, boolean fromCache) {
        List<String> products = purchase.getProducts();
        for (String productId : products) {
            serializationReProject.notifyError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39), productId);

            serializationReProject.notifyError(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}), purchase.getOrderId());
            microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}));
            
            microHierScro.postPurchaseInfo(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
        }

    }

    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}) + purchase.getOriginalJson());
        microHierScro.postPurchase(purchase);
    }

    @Override
    public void onPurchaseHistoryRetrieved(@NonNull List<PurchaseHistoryRecord> history) {
        // Only the history's size is logged; the records themselves are not passed on.
        if (null == history) {
            microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}));
            return;
        }
        microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}) + history.size());
    }

    @Override
    public void onBillingError(@NonNull BillingSource type, BillingResult result, boolean fromCache, String note) {
        microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}) + type.name() +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39) + result.getResponseCode() +
                StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}) + result.getDebugMessage() +
                StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}) + note);
        if (null == microHierScro.activity) {
            Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}));
            return;
        }
        // SETUP, PURCHASE and QUERY each go to their own post method with the response code and
        // debug message. CONSUME only logs a warning with the note, and any other source is
        // ignored.
        switch (type) {
            case SETUP:
                microHierScro.postConnectError(result.getResponseCode(), result.getDebugMessage());
                break;
            case CONSUME:
                Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}) + note);
                break;
            case PURCHASE:
                microHierScro.postPurchaseError(result.getResponseCode(), result.getDebugMessage());
                break;
            case QUERY:
                microHierScro.postQueryError(result.getResponseCode(), result.getDebugMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onConsumed(Purchase record, @NonNull String token, boolean fromCache) {
        microHierScro.logTimed(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39) + token);
        List<String> products = record.getProducts();
        for (String productId : products) {
            serializationReProject.notifyError(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{}), productId);

            serializationReProject.notifyError(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}), record.getOrderId());

            microHierScro.postPurchaseInfo(productId, record.getOrderId(), record.getDeveloperPayload());
            Map<String, String> map = microHierScro.getPurchaseMap();
            map.remove(productId);
            microHierScro.savePurchaseMap(map);
        }
    }

    @Override
    public void onSkuDetailsError(@NonNull BillingSource type, boolean fromCache) {
        microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}) + type.name());
    }

    @Override
    public void onServiceDisconnected() {
        microHierScro.logTimed(StringDecoder.decodeKeyFirst((byte) 39, new byte[]{}, new byte[]{}));
    }
}
