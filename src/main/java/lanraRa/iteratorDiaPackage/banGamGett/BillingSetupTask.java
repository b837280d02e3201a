package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.concurrent.CountDownLatch;

class BillingSetupTask implements Runnable {
    BillingSetupTask() {
    }

    @Override
    public void run() {
        if (BillingManager.billingService == null || !BillingManager.isInitialized) {
            BillingManager.postConnectError(-1, StringDecoder.decodeKeyFirst((byte) -74, new byte[0], new byte[0]));
            BillingManager.connectInProgress = false;
            return;
        }
        Logger.logWarn(BillingManager.getLogTag(), StringDecoder.decodeKeyFirst((byte) -74, new byte[0], new byte[0]));
        if (BillingManager.billingService != null) {
            // Number of queries started; each one counts the latch down when done
            int count = 0;
            if (BillingManager.inAppSkus.size() > 0) {
                BillingManager.querySubscriptions(BillingManager.activity);
                count = 0 + 1;
            } else {
                BillingManager.restorePending = true;
            }
            if (BillingManager.skuHistory.size() > 0) {
                BillingManager.queryPurchases(BillingManager.activity);
                count++;
            } else {
                BillingManager.purchasePending = true;
            }
            Logger.logWarn(BillingManager.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[0], (byte) -74, new byte[0]) + count);
            BillingManager.connectLatch = new CountDownLatch(count);
            try {
                new Thread(new ConnectionCheckTask(this)).start();
            } catch (Exception e) {
                BillingManager.postConnectError(-1, e.getMessage());
                Logger.logError(BillingManager.getLogTag(), e.getMessage());
            }
        }
    }
}
