/*
 * When run, sets breaForwardingInfi.tickInterval from a rate per second.
 */
package referenceProject.manRobu.illinoisEqu;

class UpdateIntervalTask implements Runnable {
    final float rate;

    UpdateIntervalTask(float rate) {
        this.rate = rate;
    }

    @Override
    public void run() {
        // Rate 60 gives (1/60)*1000 ≈ 16.67, truncated to 16 ms; rate 0 gives infinity, which the
        // cast turns into Long.MAX_VALUE.
        breaForwardingInfi.tickInterval = (long) ((1.0f / this.rate) * 1000.0f);
    }
}
