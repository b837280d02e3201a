// Stand-in for a DivKit type (not served as a jar), which the DivKit fragments in src/main/java/com/yandex use.
// Fails with an AssertionError when enabled.
package com.yandex.div.internal;

public final class Assert {
    public static boolean isEnabled() {
        return false;
    }

    public static void fail(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }
}
