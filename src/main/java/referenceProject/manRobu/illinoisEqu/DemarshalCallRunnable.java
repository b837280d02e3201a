/*
 * Defers a call to prDemarshal.invokeCall with an int captured at construction, so the call
 * happens only when this Runnable is executed.
 */
package referenceProject.manRobu.illinoisEqu;

class DemarshalCallRunnable implements Runnable {
    final prDemarshal demarshal;
    final int arg;

    DemarshalCallRunnable(prDemarshal demarshal, int i) {
        this.demarshal = demarshal;
        this.arg = i;
    }

    @Override
    public void run() {
        this.demarshal.invokeCall(this.arg);
    }
}
