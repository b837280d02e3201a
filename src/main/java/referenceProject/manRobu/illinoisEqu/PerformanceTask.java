/*
 * Captures three float coordinates and a timestamp, then passes them in the same x, y, z,
 * timestamp order to lockIllinoisSpe.performanceCoFunction when run.
 */
package referenceProject.manRobu.illinoisEqu;

class PerformanceTask implements Runnable {
    final long timestamp;
    final float x;
    final float y;
    final float z;

    PerformanceTask(float x, float y, float z, long timestamp) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public void run() {
        lockIllinoisSpe.performanceCoFunction(this.x, this.y, this.z, this.timestamp);
    }
}
