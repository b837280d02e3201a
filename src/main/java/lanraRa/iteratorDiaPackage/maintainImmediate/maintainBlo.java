package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.iteratorDiaPackage.cache.Logger;

/**
 * The start-up load: once an activity is attached it loads every network, retrying every few seconds while no
 * request reached a network and none is ready
 */
public class maintainBlo {
    private static final long RETRY_MILLIS = 3000;
    private static final Runnable starter = new ConnectionStarter();
    static boolean resumePending;

    static String getTag() {
        return exportLifetimeModifier.getTag();
    }

    /** A start-up request went to this network */
    static void notifyFailure(String key) {
        cursorDebCo.started = true;
        Logger.logInfo(getTag(), key);
    }

    static void scheduleRetry() {
        cursorDebCo.runOnMainThreadDelayed(starter, RETRY_MILLIS);
    }

    static void finishCycle() {
        if (resumePending) cursorDebCo.runOnMainThread(new FlushTask());
        else cursorDebCo.runOnMainThread(starter);
    }

    static void suspendInterface() {
        resumePending = false;
    }
}
