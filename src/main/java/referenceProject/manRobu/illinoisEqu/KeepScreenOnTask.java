/*
 * When run, applies a keep-screen-on flag to owner.glView, which lets the view change be posted to
 * the UI thread.
 */
package referenceProject.manRobu.illinoisEqu;

class KeepScreenOnTask implements Runnable {
  final breaForwardingInfi owner;
  final boolean keepOn;

  KeepScreenOnTask(breaForwardingInfi owner, boolean keepOn) {
    super();
        this.owner = owner;
    this.keepOn = keepOn;
  }

  @Override
  public void run() {
    owner.glView.setKeepScreenOn(keepOn);
  }
}
