package lanraRa.iteratorDiaPackage.banGamGett;

import crypto.StringDecoder;

import java.util.ArrayList;

class RefreshStateTask implements Runnable {

    @Override
    public void run() {
        if (BillingHelper.billingService != null && BillingHelper.isInitialized) {
            if (BillingHelper.billingService != null) {
                if (BillingHelper.pendingProducts == null) {
                    BillingHelper.pendingProducts = new ArrayList();
                }
                // Reset the cached state before querying products and purchases again
                BillingHelper.pendingProducts.clear();
                BillingHelper.ownedCheckDone = false;
                BillingHelper.historyLoaded = false;
                BillingHelper.postStatus(StringDecoder.decodeWithLeadingKey((byte) 0xB6, new byte[]{}, new byte[]{}));
                BillingHelper.querySkuDetails(BillingHelper.activity);
                BillingHelper.postStatus(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0xB6));
                BillingHelper.restorePurchases(BillingHelper.activity);
            }
        } else {
            BillingHelper.postFailure(-1, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0xB6, new byte[]{}));
        }
    }
}
