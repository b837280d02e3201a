/*
 * Carries three parallel arrays of sensor types, values and accuracies and passes them to
 * prDemarshal.update when run; the arrays are kept by reference, not copied.
 */
package referenceProject.manRobu.illinoisEqu;

class SensorUpdateTask implements Runnable {
    final prDemarshal demarshal;
    final int[] types;
    final float[] values;
    final float[] accuracies;

    SensorUpdateTask(prDemarshal prDemarshal, int[] types, float[] values, float[] accuracies) {
        this.demarshal = prDemarshal;
        this.types = types;
        this.values = values;
        this.accuracies = accuracies;
    }

    @Override
    public void run() {
        this.demarshal.update(this.types, this.values, this.accuracies);
    }
}
