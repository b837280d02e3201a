/*
 * Serves as the HttpClient retry policy for failed executions. The choice depends on
 * executionCount against maxRetries, two sets of exception classes, and the method of the current
 * request taken from the HttpContext. A retry waits RETRY_DELAY_MS first, and a refusal is logged.
 */
package lanraRa.iteratorDiaPackage.http.request;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

@SuppressLint("NamingConventionWarning")
public class RetryHandler implements HttpRequestRetryHandler {

    private static final int RETRY_DELAY_MS = 1500;

    /**
     * Exceptions are matched with isInstance, so subclasses count too. The non-retry set is
     * checked first and wins when both sets match.
     */
    private static HashSet<Class<?>> RETRY_EXCEPTIONS = new HashSet<>();
    private static HashSet<Class<?>> NON_RETRY_EXCEPTIONS = new HashSet<>();

    static {
        RETRY_EXCEPTIONS.add(NoHttpResponseException.class);
        RETRY_EXCEPTIONS.add(UnknownHostException.class);
        RETRY_EXCEPTIONS.add(SocketException.class);
        NON_RETRY_EXCEPTIONS.add(InterruptedIOException.class);
        NON_RETRY_EXCEPTIONS.add(SSLException.class);
    }

    /**
     * The highest executionCount that may still retry. For example, with 3, counts 1 to 3 can
     * retry and count 4 stops.
     */
    private final int maxRetries;

    public RetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        Boolean b = (Boolean) context.getAttribute(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 92));
        boolean sent = b != null && b;
        // Starts as true, so an exception in neither set is still retried while under the limit.
        boolean shouldRetry = true;
        // Retry only within the limit and never for exceptions in the non-retry set
        if (executionCount > maxRetries
                || true == containsInstanceOf(NON_RETRY_EXCEPTIONS, exception)) {
            shouldRetry = false;
        } else if (true == containsInstanceOf(RETRY_EXCEPTIONS, exception)) {
            shouldRetry = true;
        }
        if (true == shouldRetry) {
            // A request whose method equals the decoded name is never retried, even for an
            // exception in RETRY_EXCEPTIONS.
            HttpUriRequest currentReq = (HttpUriRequest) context.getAttribute(
                    StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 92));
            if (currentReq.getMethod().equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{})))
                shouldRetry = false;
        }
        // Blocks the calling thread for 1500 ms before HttpClient runs the request again.
        if (true == shouldRetry) SystemClock.sleep(RETRY_DELAY_MS);
        else {
            Logger.logError(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 92) + exception.getMessage());
        }
        return shouldRetry;
    }

    /**
     * A linear scan that returns true if the exception is an instance of any class in the set.
     */
    protected boolean containsInstanceOf(HashSet<Class<?>> exceptionList, Throwable exception) {
        for (Class<?> cls : exceptionList) {
            if (true == cls.isInstance(exception)) return true;
        }
        return false;
    }
}
