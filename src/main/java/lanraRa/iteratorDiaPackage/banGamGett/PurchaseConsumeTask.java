package lanraRa.iteratorDiaPackage.banGamGett;

import app.data.events.EventReporter;
import lanraRa.iteratorDiaPackage.ox3juryo.microHierScro;

import crypto.StringDecoder;

import java.util.Map;

class PurchaseConsumeTask implements Runnable {
    final PurchaseStateTask task;

    PurchaseConsumeTask(PurchaseStateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Map<String, String> pendingMap = microHierScro.getPendingPurchases();
        // Only report and drop purchases that were stored as pending
        if (StringDecoder.decodeKeyMiddle(new byte[0], (byte) -8, new byte[0]).equals(pendingMap.get(this.task.purchase.getPurchaseToken()))) {
            EventReporter.report(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -8, new byte[0]), (String) this.task.purchase.getProducts().get(0));
            EventReporter.report(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -8, new byte[0]), this.task.purchase.getOrderId());
            pendingMap.remove(this.task.purchase.getPurchaseToken());
            microHierScro.savePendingPurchases(pendingMap);
        }
    }
}
