package lanraRa.iteratorDiaPackage.maintainImmediate;

class DismissTask implements Runnable {
    final AppOpenAdManager controller;
    DismissTask(AppOpenAdManager controller) { this.controller = controller; }
    @Override public void run() { controller.markShown(); }
}
