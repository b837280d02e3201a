/*
 * Runnable that, when run, sets the shared TrialManager.intervalMillis to its seconds times 1000;
 * TrialManager.setIntervalSeconds posts it to the main thread.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

/**
 * 更新时间间隔
 *
 */
class IntervalUpdater implements Runnable {
    final TrialManager owner;
    final int seconds;
    IntervalUpdater(TrialManager owner, int secontds) {
        this.owner = owner;
        this.seconds = secontds;
    }

    @Override
    public void run() {
        // 间隔
        TrialManager.intervalMillis = seconds * 1000;
    }
}
