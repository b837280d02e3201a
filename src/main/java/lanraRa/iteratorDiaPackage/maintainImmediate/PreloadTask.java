package lanraRa.iteratorDiaPackage.maintainImmediate;

class PreloadTask implements Runnable {
    final StartupCheckTask target;
    PreloadTask(StartupCheckTask instance) { this.target = instance; }
    @Override public void run() { IterationHelper.adController.verifyLicense(); }
}
