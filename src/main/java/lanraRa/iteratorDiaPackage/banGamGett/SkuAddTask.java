package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.billing.BillingManager;

import crypto.StringDecoder;

class SkuAddTask implements Runnable {
    final String sku;

    SkuAddTask(String str) {
        this.sku = str;
    }

    @Override
    public void run() {
        if (BillingHelper.billingService == null || !BillingHelper.isInitialized) {
            BillingHelper.postWarning(-1, StringDecoder.decodeString((byte) -74, new byte[0], new byte[0]));
            return;
        }
        Logger.logWarn(BillingHelper.getLogTag(), StringDecoder.decodeString((byte) -74, new byte[0], new byte[0]) + this.sku);
        if (this.sku.endsWith(StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -74))) {
            // Strip the suffix and keep the base sku in the second list
            String str = this.sku;
            String substring = str.substring(0, str.length() - StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -74).length());
            if (!BillingHelper.skuHistory.contains(substring)) {
                BillingHelper.skuHistory.add(substring);
                BillingManager.saveSkuList(StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -74), BillingHelper.skuHistory);
            }
        } else if (!BillingHelper.inAppSkus.contains(this.sku)) {
            BillingHelper.inAppSkus.add(this.sku);
            BillingManager.saveSkuList(StringDecoder.decodeString((byte) -74, new byte[0], new byte[0]), BillingHelper.inAppSkus);
        }
    }
}
