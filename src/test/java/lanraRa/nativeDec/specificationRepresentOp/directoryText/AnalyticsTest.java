/*
 * Runs the analytics client against MockWebServer replies. Analytics.initialize posts a session
 * body containing "model=" to the address stored in softwareInterpreter's current JSON, and
 * becomes initialized from the reply. A RequestHandler reply sets the overIter session's display
 * interval, and a sendRequest that keeps getting 500 is sent three times in all. The tests poll
 * shared state in short sleeps because the replies are handled off the test thread, and they put
 * back the shared values they changed.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void firstRequestPostsTheSessionAndTheRepliedSettingsInitializeTheClient() throws Exception {
        MockWebServer server = new MockWebServer();
        // The reply's keys are hidden strings, which the build reads as "".
        server.enqueue(new MockResponse().setBody("{\"\":\"\"}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Application app = RuntimeEnvironment.getApplication();
        softwareInterpreter.init(app);
        softwareInterpreter.getCurrentJson().put("", server.url("/session").toString());
        Analytics analytics = Analytics.getInstance();

        analytics.initialize(app);

        // With a timeout, takeRequest returns null if nothing arrives within 10 seconds, and
        // assertNotNull turns that into a failure instead of a hang.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getBody().readUtf8().contains("model="));
        // Up to 100 checks 50 ms apart, about five seconds, for initialized to become true once
        // the reply has been handled.
        for (int i = 0; i < 100 && !analytics.initialized; i++) {
            Thread.sleep(50);
        }
        assertTrue(analytics.initialized);
        server.shutdown();
        softwareInterpreter.getCurrentJson().put("", ""); // the bundled value, for the tests that follow
    }

    @Test
    public void aRepliedSettingIsApplied() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"\":3}")); // hidden keys, read as ""
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Application app = RuntimeEnvironment.getApplication();
        overIter session = overIter.getInstance();
        session.context = app;
        new RequestHandler(session, session, app, server.url("/offers").toString(), "{}", 0, "", "").send();
        // Polls up to 100 times at 20 ms, about two seconds, until the interval equals 3, the
        // number in the reply body.
        for (int i = 0; i < 100 && session.getDisplayInterval() != 3; i++) {
            Thread.sleep(20);
        }
        assertEquals(3, session.getDisplayInterval());
        // The instance from getInstance keeps this context otherwise, so it is cleared for later
        // tests.
        session.context = null;
        server.shutdown();
    }

    @Test
    public void immediateRetriesStopAtTheAttemptLimit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RequestHandler handler = new RequestHandler(overIter.getInstance(), overIter.getInstance(), app, "no address", "{}", 0, "", "");
        handler.setRetryPolicy(true, 0, 0);
        handler.send(); // each attempt fails at once, and the last one gives up

        MockWebServer server = new MockWebServer();
        // A dispatcher answers every request, however many arrive, with 500, whereas enqueued
        // replies would run out after one each.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        softwareInterpreter.init(app);
        softwareInterpreter.getCurrentJson().put("", server.url("/event").toString());
        Analytics analytics = Analytics.getInstance();
        analytics.appContext = app;
        analytics.sessionTimeout = 2;
        analytics.sendRequest(app, "level_up", "1", true, true, 0, "", "");
        // Waits up to two seconds for the third request; the extra 500 ms after it gives any
        // further retry time to arrive, so an exact count of 3 also shows the retries stop.
        for (int i = 0; i < 100 && server.getRequestCount() < 3; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(500);
        assertEquals(3, server.getRequestCount()); // the first send and two retries
        server.shutdown();
        softwareInterpreter.getCurrentJson().put("", "");
    }
}
