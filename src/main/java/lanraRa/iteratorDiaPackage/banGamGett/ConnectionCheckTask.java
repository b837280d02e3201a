/*
 * Runnable that blocks on the shared connectLatch in microHierScro and then reports how the
 * billing connection ended. After the wait it clears connectStarted and posts a connected event
 * when both restorePending and purchasePending are set. Otherwise it posts a connect error
 * carrying either -2 or the code and debug message of lastBillingResult. The await blocks the
 * calling thread until the latch reaches zero.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ConnectionCheckTask implements Runnable {
    final BillingSetupTask owner;

    ConnectionCheckTask(BillingSetupTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        try {
            Logger.logWarn(microHierScro.getLogTag(), StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
            // Blocks until the latch reaches zero; an interrupt skips every report below and only
            // logs.
            microHierScro.connectLatch.await();
            // Cleared after the wait so PurchaseQueryTask stops rejecting purchases with -2 as a
            // connection in progress.
            microHierScro.connectStarted = false;
            // Both flags must be true to count as connected; if either is false, control falls to
            // the error branches.
            if (microHierScro.restorePending && microHierScro.purchasePending) {
                Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeString((byte) 15, new byte[0], new byte[0]));
                microHierScro.postConnected();
            } else if (microHierScro.lastBillingResult == null) {
                Logger.logWarn(microHierScro.getLogTag(), StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
                microHierScro.postConnectError(-2, StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
            } else {
                Logger.logWarn(microHierScro.getLogTag(), StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
                if (microHierScro.lastBillingResult == null) {
                    microHierScro.postConnectError(-2, StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
                } else {
                    // Passes the billing result's response code and debug message on unchanged.
                    microHierScro.postConnectError(microHierScro.lastBillingResult.getResponseCode(), microHierScro.lastBillingResult.getDebugMessage());
                }
            }
        } catch (InterruptedException e) {
            Logger.logError(microHierScro.getLogTag(), StringDecoder.decodeString((byte) 15, new byte[0], new byte[0]) + e.getMessage());
        }
    }
}
