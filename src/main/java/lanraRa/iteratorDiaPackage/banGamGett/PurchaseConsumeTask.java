/*
 * Runs after a purchase in state 1 has been posted. It reads the stored purchase map and checks
 * whether this token maps to the marker value. If so, it reports the first product and the order
 * id, removes the token and saves the map.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;

import crypto.StringDecoder;

import java.util.Map;

class PurchaseConsumeTask implements Runnable {
    final PurchaseStateTask task;

    PurchaseConsumeTask(PurchaseStateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Map<String, String> pendingMap = microHierScro.getPurchaseMap();
        // Only report and drop purchases that were stored as pending
        if (StringDecoder.decodeKeyMiddle(new byte[0], (byte) -8, new byte[0]).equals(pendingMap.get(this.task.purchase.getPurchaseToken()))) {
            // get(0) assumes the purchase lists at least one product.
            serializationReProject.notifyError(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -8, new byte[0]), this.task.purchase.getProducts().get(0));
            serializationReProject.notifyError(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -8, new byte[0]), this.task.purchase.getOrderId());
            pendingMap.remove(this.task.purchase.getPurchaseToken());
            // Saving after the removal persists it, so a later run for the same token finds no
            // match and does nothing.
            microHierScro.savePurchaseMap(pendingMap);
        }
    }
}
