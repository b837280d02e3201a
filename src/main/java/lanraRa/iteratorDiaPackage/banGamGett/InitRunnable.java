package lanraRa.iteratorDiaPackage.banGamGett;

import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

/**
 * Starts billing for the engine: the client, with the activity's purchase listener
 */
class InitRunnable implements Runnable {
    final breaForwardingInfi activity;

    InitRunnable(breaForwardingInfi activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (microHierScro.billingService == null) {
            microHierScro.billingService = new microHierScro();
        }
        microHierScro.billingService.startConnection(activity, new PurchaseListener(activity));
    }
}
