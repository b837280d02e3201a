/*
 * Registers one SKU in one of two persisted lists on microHierScro. A SKU ending with a fixed
 * suffix has the suffix stripped and the rest added to skuHistory; any other SKU goes into
 * inAppSkus. The changed list is then saved under its own key. Duplicates are skipped without
 * saving.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class SkuAddTask implements Runnable {
    final String sku;

    SkuAddTask(String str) {
        this.sku = str;
    }

    @Override
    public void run() {
        if (microHierScro.billingService == null || !microHierScro.isInitialized) {
            // Without an initialized billing service nothing is stored; a warning with code -1 is
            // posted instead.
            microHierScro.postWarning(-1, StringDecoder.decodeString((byte) -74, new byte[0], new byte[0]));
            return;
        }
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeString((byte) -74, new byte[0], new byte[0]) + this.sku);
        if (this.sku.endsWith(StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -74))) {
            // Strip the suffix and keep the base sku in the second list
            String str = this.sku;
            // Cuts exactly the suffix length off the end: for a suffix of length n, a 12-character
            // SKU keeps its first 12 - n characters.
            String substring = str.substring(0, str.length() - StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -74).length());
            // The list is saved only when the base SKU is new, so repeated adds cause no extra
            // writes.
            if (!microHierScro.skuHistory.contains(substring)) {
                microHierScro.skuHistory.add(substring);
                microHierScro.saveSkus(StringDecoder.servicesReady(new byte[0], new byte[0], (byte) -74), microHierScro.skuHistory);
            }
        } else if (!microHierScro.inAppSkus.contains(this.sku)) {
            microHierScro.inAppSkus.add(this.sku);
            microHierScro.saveSkus(StringDecoder.decodeString((byte) -74, new byte[0], new byte[0]), microHierScro.inAppSkus);
        }
    }
}
