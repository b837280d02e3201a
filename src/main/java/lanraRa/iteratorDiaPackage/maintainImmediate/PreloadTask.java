/*
 * Runnable that calls verifyLicense on the shared TrialManager held in
 * IterationHelper.adController.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

class PreloadTask implements Runnable {
    final PreloadController target;
    PreloadTask(PreloadController instance) { this.target = instance; }
    @Override public void run() { IterationHelper.adController.verifyLicense(); }
}
