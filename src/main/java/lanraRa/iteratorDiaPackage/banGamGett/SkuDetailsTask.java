/*
 * Runnable that passes one SkuDetails' SKU id, formatted price, title and description to
 * microHierScro.namespaceSc, in that argument order.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import com.android.billingclient.api.SkuDetails;

/**
 * 将 SkuDetails 中的商品信息（价格、标题、描述等）交给 microHierScro。
 */
class SkuDetailsTask implements Runnable {

    final SkuDetails skuDetails;

    SkuDetailsTask(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    @Override
    public void run() {
        microHierScro.namespaceSc(
                skuDetails.getSku(),
                skuDetails.getPrice(),
                skuDetails.getTitle(),
                skuDetails.getDescription());
    }
}
