/*
 * Acts on a purchase according to its state. In state 1 it posts the purchase and queues
 * PurchaseConsumeTask on the activity executor's UI thread. In state 2 it reports the order id and
 * sku, appends to the caller's log buffer and posts a purchase error. Any other state does
 * nothing.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.Purchase;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;

import crypto.StringDecoder;

class PurchaseStateTask implements Runnable {
    final PurchaseListener activity;
    final Purchase purchase;
    final String sku;
    /**
     * Supplied by the caller and appended to only in the state 2 branch.
     */
    final StringBuffer logBuffer;

    PurchaseStateTask(PurchaseListener activity, Purchase purchase, String sku, StringBuffer buffer) {
        this.activity = activity;
        this.purchase = purchase;
        this.sku = sku;
        this.logBuffer = buffer;
    }

    @Override
    public void run() {
        int state = this.purchase.getPurchaseState();
        // 1 = purchased, 2 = pending
        if (state == 1) {
            microHierScro.postPurchase(this.purchase);
            // PurchaseConsumeTask reads the purchase through this task's purchase field, so this
            // object is handed over rather than copied.
            this.activity.executor.runOnUiThread(new PurchaseConsumeTask(this));
        } else if (state == 2) {
            serializationReProject.notifyError(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -59), this.purchase.getOrderId());
            serializationReProject.notifyError(StringDecoder.decodeKeyFirst((byte) -59, new byte[0], new byte[0]), this.sku);
            this.logBuffer.append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -59));
            // The error code passed is the purchase state itself, which is always 2 in this
            // branch.
            microHierScro.postPurchaseError(this.purchase.getPurchaseState(), StringDecoder.decodeKeyFirst((byte) -59, new byte[0], new byte[0]));
        }
    }
}
