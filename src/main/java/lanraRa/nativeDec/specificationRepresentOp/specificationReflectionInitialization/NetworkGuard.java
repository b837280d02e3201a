/*
 * Holds an application context and an endpoint string given at construction; the start, stop,
 * resume and resource handlers return without acting, isActive always reports false and isAllowed
 * always reports true.
 */
package lanraRa.nativeDec.specificationRepresentOp.specificationReflectionInitialization;

import android.content.Context;

import crypto.StringDecoder;

public class NetworkGuard {

    private static final String LOG_TAG = StringDecoder.decodeLeadingKey((byte) 81, new byte[]{}, new byte[]{});
    private Context appContext;
    private String endpoint;

    public NetworkGuard(Context ctx, String url) {
        this.appContext = ctx;
        this.endpoint = url;
    }

    public void handleStart() {
    }

    public void handleStop() {
    }
    public void handleResume() {
    }
    public static boolean isActive(Context ctx) {
        return false;
    }
    public boolean isAllowed() {
        return true;
    }
    public void handleResource(String resource) {
    }
}
