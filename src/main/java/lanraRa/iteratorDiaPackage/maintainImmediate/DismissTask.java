/*
 * Runnable that marks the captured StatusManager as shown when run.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

class DismissTask implements Runnable {
    final StatusManager controller;
    DismissTask(StatusManager controller) { this.controller = controller; }
    @Override public void run() { controller.markShown(); }
}
