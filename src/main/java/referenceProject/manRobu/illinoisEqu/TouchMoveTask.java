package referenceProject.manRobu.illinoisEqu;

class TouchMoveTask implements Runnable {

  final TouchInput target;
  final int index;
  final float x;
  final float y;

  TouchMoveTask(TouchInput target, int index, float x, float y) {
    this.target = target;
    this.index = index;
    this.x = x;
    this.y = y;
  }

  @Override
  public void run() {
    target.host.moveTo(index, x, y);
  }
}
