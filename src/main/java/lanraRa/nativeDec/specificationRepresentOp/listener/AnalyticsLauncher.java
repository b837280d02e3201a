/*
 * Starts the analytics reporters through one static call.
 */
package lanraRa.nativeDec.specificationRepresentOp.listener;

import crypto.StringDecoder;

/**
 * Run all analytics.
 */
public class AnalyticsLauncher {

    private static final String logTag = StringDecoder.decodeFirst((byte) 123, new byte[]{}, new byte[]{});

    /**
     * Start all analytics
     */
    public static void init() {
        // Called for its side effect: it loads GameAnalyticsReporter, whose static instance
        // registers itself with ListenerDispatcher.
        GameAnalyticsReporter.getInstance();
    }
}
