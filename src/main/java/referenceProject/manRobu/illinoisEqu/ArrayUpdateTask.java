/*
 * Defers one call to the target's handlePoints: the three arrays are held by reference from
 * construction and passed on unchanged when run executes, on whichever thread runs the task.
 */
package referenceProject.manRobu.illinoisEqu;

class ArrayUpdateTask implements Runnable {
    final int[] indices;
    final prDemarshal target;
    final float[] values;
    final float[] weights;

    ArrayUpdateTask(prDemarshal target, int[] indices, float[] vals, float[] weights) {
        this.target = target;
        this.indices = indices;
        this.values = vals;
        this.weights = weights;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.target.handlePoints(this.indices, this.values, this.weights);
    }
}
