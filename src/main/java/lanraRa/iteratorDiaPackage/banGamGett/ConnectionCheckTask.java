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
            Logger.logWarn(BillingHelper.getLogTag(), StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
            BillingHelper.connectLatch.await();
            BillingHelper.connecting = false;
            if (BillingHelper.restorePending && BillingHelper.purchasePending) {
                Logger.logWarn(BillingHelper.getLogTag(), StringDecoder.decodeString((byte) 15, new byte[0], new byte[0]));
                BillingHelper.postConnected();
            } else if (BillingHelper.lastResult == null) {
                Logger.logWarn(BillingHelper.getLogTag(), StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
                BillingHelper.postConnectError(-2, StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
            } else {
                Logger.logWarn(BillingHelper.getLogTag(), StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
                if (BillingHelper.lastResult == null) {
                    BillingHelper.postConnectError(-2, StringDecoder.servicesReady(new byte[0], new byte[0], (byte) 15));
                } else {
                    BillingHelper.postConnectError(BillingHelper.lastResult.getResponseCode(), BillingHelper.lastResult.getDebugMessage());
                }
            }
        } catch (InterruptedException e) {
            Logger.logError(BillingHelper.getLogTag(), StringDecoder.decodeString((byte) 15, new byte[0], new byte[0]) + e.getMessage());
        }
    }
}
