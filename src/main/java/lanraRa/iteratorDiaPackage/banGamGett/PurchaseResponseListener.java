/*
 * Handles the server reply to a purchase check for one PurchaseVerifyCallback, reading its product
 * id, purchase and developer payload. On error it records the product id and order id through
 * notifyError, logs the code and message, and reports a purchase error. On success it records the
 * same ids, merges the payload JSON with the response JSON, and reports success with the merged
 * text.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.http.request.ResponseListener;

import crypto.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买校验请求的响应处理器。
 */
class PurchaseResponseListener implements ResponseListener {

    /**
     * Both callbacks dereference this owner's fields, so productId, purchase and developerPayload
     * must be set before a response arrives.
     */
    final PurchaseVerifyCallback owner;

    PurchaseResponseListener(PurchaseVerifyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        serializationReProject.notifyError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 58), owner.productId);
        serializationReProject.notifyError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 58), owner.purchase.getOrderId());
        Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 58, new byte[]{}) + code + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 58) + message);
        microHierScro.postPurchaseError(code,
                StringDecoder.decodeKeyFirst((byte) 58, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onSuccess(String body) {
        try {
            serializationReProject.notifyError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 58), owner.productId);
            serializationReProject.notifyError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 58), owner.purchase.getOrderId());
            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) 58, new byte[]{}, new byte[]{}) + body);
            JSONObject responseObject = new JSONObject(body);
            // Payload and response fields are combined by mergeJson; if either string is not valid
            // JSON, the catch below reports it as an error with code -1.
            final JSONObject json = microHierScro.mergeJson(new JSONObject(owner.developerPayload), responseObject);
            microHierScro.postPurchaseSuccess(owner.purchase, json.toString());
        } catch (JSONException ex) {
            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 58) + ex.getMessage());
            microHierScro.postPurchaseError(-1, ex.getMessage());
        }
    }
}
