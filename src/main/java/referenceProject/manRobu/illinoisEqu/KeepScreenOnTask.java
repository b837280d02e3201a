package referenceProject.manRobu.illinoisEqu;

class KeepScreenOnTask implements Runnable {
  final SurfaceHost owner;
  final boolean keepOn;

  KeepScreenOnTask(SurfaceHost owner, boolean keepOn) {
    super();
        this.owner = owner;
    this.keepOn = keepOn;
  }

  @Override
  public void run() {
    owner.glView.setKeepScreenOn(keepOn);
  }
}
