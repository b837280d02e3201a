/*
 * Runnable that adds a product id to both microHierScro's subsSkus and inAppSkus lists and saves
 * each list after it changes. When billing is not ready, it posts a warning with code -1 and
 * records nothing.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class SkuRegisterTask implements Runnable {
    final String productId;
    
    SkuRegisterTask(String productId) {
        this.productId = productId;
    }
    
    @Override
    public void run() {
        // Both conditions must hold: billingService must be non-null and isInitialized must be
        // true before anything is added or saved.
        if (microHierScro.billingService == null || !microHierScro.isInitialized) {
            microHierScro.postWarning(-1, StringDecoder.decodeStart((byte)-74, new byte[]{}, new byte[]{}));
            return;
        }
        
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeStart((byte)-74, new byte[]{}, new byte[]{}) + productId);
        
        // The contains check keeps each list free of duplicates, and saveSkus runs only when a
        // list actually grew, so registering the same id twice writes nothing the second time.
        if (!microHierScro.subsSkus.contains(productId)) {
            microHierScro.subsSkus.add(productId);
            microHierScro.saveSkus(StringDecoder.decodeMiddle(new byte[]{}, (byte)-74, new byte[]{}), microHierScro.subsSkus);
        }
        
        if (!microHierScro.inAppSkus.contains(productId)) {
            microHierScro.inAppSkus.add(productId);
            microHierScro.saveSkus(StringDecoder.decodeStart((byte)-74, new byte[]{}, new byte[]{}), microHierScro.inAppSkus);
        }
    }
}
