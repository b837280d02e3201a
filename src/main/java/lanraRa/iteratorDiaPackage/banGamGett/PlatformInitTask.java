/*
 * Runnable that only calls microHierScro.fieDaPlatform; run never reads the stored activity.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

class PlatformInitTask implements Runnable {
    final PurchaseListener activity;

    PlatformInitTask(PurchaseListener activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        microHierScro.fieDaPlatform();
    }
}
