package lanraRa.iteratorDiaPackage.maintainImmediate;

import app.core.config.constants.ConfigReader;

/** The banner refresh gate: a refresh is due once the configured interval has passed since the last show */
public class ThrottleGate {
    static boolean initialized;
    static boolean suspended;
    private static long shownAt;

    static boolean shouldShow() {
        return remainingMillis() <= 0;
    }

    static void markShown() {
        shownAt = System.currentTimeMillis();
    }

    static long remainingMillis() {
        return Math.max(0, shownAt + ConfigReader.getIntervalMillis() - System.currentTimeMillis());
    }
}
