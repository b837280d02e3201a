/*
 * Captures an index and an x, y offset for a target, then calls the target's handlePoint with them
 * when run, deferring a single-point update.
 */
package referenceProject.manRobu.illinoisEqu;

class ViewUpdateTask implements Runnable {
    final int index;
    final float offsetX;
    final float offsetY;
    final prDemarshal target;

    ViewUpdateTask(prDemarshal target, int index, float x, float y) {
        this.target = target;
        this.index = index;
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.target.handlePoint(this.index, this.offsetX, this.offsetY);
    }
}
