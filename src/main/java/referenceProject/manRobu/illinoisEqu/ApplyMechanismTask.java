/*
 * Holds five arguments from construction and, when run, hands them unchanged and in the same order
 * to mechanismSt.apply, so the call can be queued and executed later.
 */
package referenceProject.manRobu.illinoisEqu;

class ApplyMechanismTask implements Runnable {
    final String mechanism;
    final int id;
    final int value;
    final float threshold;
    final boolean enabled;

    ApplyMechanismTask(String mechanism, int id, int value, float threshold, boolean enabled) {
        this.mechanism = mechanism;
        this.id = id;
        this.value = value;
        this.threshold = threshold;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        mechanismSt.apply(this.mechanism, this.id, this.value, this.threshold, this.enabled);
    }
}
