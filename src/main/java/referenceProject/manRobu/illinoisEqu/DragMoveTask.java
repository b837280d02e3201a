/*
 * Holds a pointer index and x, y coordinates so that target.moveTo can be applied later, on
 * whichever thread runs this task.
 */
package referenceProject.manRobu.illinoisEqu;

class DragMoveTask implements Runnable {
  final prDemarshal target;
  final int index;
  final float x;
  final float y;

  DragMoveTask(prDemarshal target, int index, float x, float y) {
    this.target = target;
    this.index = index;
    this.x = x;
    this.y = y;
  }

  @Override
  public void run() {
    target.moveTo(index, x, y);
  }
}
