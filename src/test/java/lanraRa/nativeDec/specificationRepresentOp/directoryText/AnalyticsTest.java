package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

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

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getBody().readUtf8().contains("model="));
        for (int i = 0; i < 100 && !analytics.initialized; i++) {
            Thread.sleep(50);
        }
        assertTrue(analytics.initialized);
        server.shutdown();
        softwareInterpreter.getCurrentJson().put("", ""); // the bundled value, for the tests that follow
    }
}
