/*
 * Starts the billing queries once a connection exists, all through static state on microHierScro.
 * If the billing service is missing or not initialized, it reports a connect error with code -1
 * and stops. Otherwise it starts one query for each non-empty SKU collection and sets connectLatch
 * to the number of queries it started. Then it launches a thread running ConnectionCheckTask. The
 * query callbacks count that latch down, so the count here must equal the queries actually
 * started.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.concurrent.CountDownLatch;

class BillingSetupTask implements Runnable {
    BillingSetupTask() {
    }

    @Override
    public void run() {
        if (microHierScro.billingService == null || !microHierScro.isInitialized) {
            microHierScro.postConnectError(-1, StringDecoder.decodeKeyFirst((byte) -74, new byte[0], new byte[0]));
            // On this early return no latch or check thread is created, and connectStarted goes
            // back to false.
            microHierScro.connectStarted = false;
            return;
        }
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeKeyFirst((byte) -74, new byte[0], new byte[0]));
        if (microHierScro.billingService != null) {
            // Number of queries started; each one counts the latch down when done
            int count = 0;
            // An empty collection starts no query and so gets no callback, which is why its
            // pending flag is set here instead. For example, empty inAppSkus and three entries in
            // skuHistory give a count of 1.
            if (microHierScro.inAppSkus.size() > 0) {
                microHierScro.querySubscriptions(microHierScro.activity);
                count = 0 + 1;
            } else {
                microHierScro.restorePending = true;
            }
            if (microHierScro.skuHistory.size() > 0) {
                microHierScro.queryPurchases(microHierScro.activity);
                count++;
            } else {
                microHierScro.purchasePending = true;
            }
            Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[0], (byte) -74, new byte[0]) + count);
            // The latch is replaced before the check thread starts. A count of 0 makes a latch
            // that is already open.
            microHierScro.connectLatch = new CountDownLatch(count);
            try {
                new Thread(new ConnectionCheckTask(this)).start();
            } catch (Exception e) {
                // A failure to start the thread is reported with the same -1 code as the
                // uninitialized case.
                microHierScro.postConnectError(-1, e.getMessage());
                Logger.logError(microHierScro.getLogTag(), e.getMessage());
            }
        }
    }
}
