/*
 * Callback for the token request made before one purchase is checked on the server. On success it
 * stores the token in microHierScro.pendingToken and calls verifyPurchaseToken with the purchase
 * token and a nested ResponseListener. That listener merges originalJson with the server reply,
 * adds the purchase's products to pendingProducts, and posts success only when isSubscriptionValid
 * passes. It then sets ownedCheckDone and calls checkPendingProducts. Token failures, request
 * errors, JSON errors and thrown exceptions all end in postFailure.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.Purchase;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.http.request.ResponseListener;
import lanraRa.iteratorDiaPackage.ox3juryo.TokenCallback;

import crypto.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

/**
 * 取得 token 后向服务端校验购买，并在校验通过后完成购买流程。
 */
class PurchaseVerifyTask implements TokenCallback {

    final Purchase purchase;
    final String productId;
    final breaForwardingInfi listener;
    final String originalJson;

    PurchaseVerifyTask(breaForwardingInfi listener, String productId, Purchase purchase, String originalJson) {
        this.listener = listener;
        this.productId = productId;
        this.purchase = purchase;
        this.originalJson = originalJson;
    }

    @Override
    public void onFailure(String error) {
        Logger.logWarn(microHierScro.getLogTag(),
                StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}) + error);
        // A token failure carries no numeric code, so -1 is reported.
        microHierScro.postFailure(-1, error);
    }

    @Override
    public void onSuccess(String result) {
        // Shared field on microHierScro, so a later successful token call overwrites this value.
        microHierScro.pendingToken = result;
        Logger.logError(microHierScro.getLogTag(),
                StringDecoder.decodeKeyMiddle(new byte[]{},(byte) -74, new byte[]{}) + microHierScro.pendingToken);
        String productId = this.productId;
        try {
            microHierScro.verifyPurchaseToken(listener, productId,
                    purchase.getPurchaseToken(), microHierScro.pendingToken,
                    new ResponseListener() {
                @Override
                public void onError(int code, final String message) {
                    Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}) + code +
                            StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 59, new byte[]{}) + message);
                    microHierScro.postFailure(code, StringDecoder.decodeKeyFirst((byte) 59, new byte[]{}, new byte[]{}) + message);
                }

                @Override
                public void onSuccess(final String response) {
                    try {
                        Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 59) + response);
                        JSONObject responseJson = new JSONObject(response);
                        JSONObject jsonFromAppPay = microHierScro.mergeJson(new JSONObject(originalJson), responseJson);
                        // Products are added before the validity check, so they end up in
                        // pendingProducts even when no success is posted.
                        microHierScro.pendingProducts.addAll(purchase.getProducts());

                        if (microHierScro.isSubscriptionValid(jsonFromAppPay)) {
                            microHierScro.postPurchaseSuccess(purchase, jsonFromAppPay.toString());
                        }

                        // Set on every parsed response, valid or not, and before
                        // checkPendingProducts runs; a JSON error skips both steps.
                        microHierScro.ownedCheckDone = true;
                        microHierScro.checkPendingProducts();
                    } catch (JSONException ex) {
                        microHierScro.postFailure(-1, ex.getMessage());
                        Logger.logError(microHierScro.getLogTag(), ex.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are reported with code -1
            // and are not passed back to the token caller.
            microHierScro.postFailure(-1, e.getMessage());
            Logger.logError(microHierScro.getLogTag(), e.getMessage());
        }
    }
}
