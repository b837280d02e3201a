/*
 * Runnable that calls flush on its prDemarshal, letting the flush run on whichever thread executes
 * it.
 */
package referenceProject.manRobu.illinoisEqu;

class FlushTask implements Runnable {
    final prDemarshal demarshal;

    FlushTask(prDemarshal prDemarshal) {
        this.demarshal = prDemarshal;
    }

    @Override
    public void run() {
        this.demarshal.flush();
    }
}
