/*
 * Runs HttpHelper against a loopback MockWebServer. The asynchronous GET reports the server's
 * error status through the ResponseListener. downloadFile joins its second argument straight onto
 * the URL path; it throws IOException for an octet-stream reply and writes the body when the reply
 * has no Content-Type. fetchStringWithCharset decodes the body in the charset the caller names.
 */
package lanraRa.iteratorDiaPackage.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

public class HttpHelperTest {

    @Test
    public void asyncGetReportsTheServersErrorStatus() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // The int array and the latch carry the callback's result back; await fails the test if
        // neither callback runs within ten seconds.
        final int[] status = {0};
        final CountDownLatch done = new CountDownLatch(1);
        HttpHelper.getAsync(server.url("/scores").toString(), new ResponseListener() {
            @Override
            public void onSuccess(String json) {
                done.countDown();
            }

            @Override
            public void onError(int code, String message) {
                status[0] = code;
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // status stays 0 if onSuccess ran instead, so this also proves the error path was taken.
        assertEquals(404, status[0]);
        assertEquals("/scores", server.takeRequest().getPath());
        server.shutdown();
    }

    @Test
    public void downloadStopsAtItsHiddenContentTypeFilter() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody("level"));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        java.io.File target = java.io.File.createTempFile("level", ".bin");
        // the refused content types are hidden names (""), which every content type contains
        org.junit.Assert.assertThrows(java.io.IOException.class,
                () -> HttpHelper.downloadFile(server.url("/level").toString(), "id=1", target.getPath()));
        // No separator is added: "/level" followed by "id=1" reaches the server as "/levelid=1".
        assertEquals("/levelid=1", server.takeRequest().getPath());
        server.shutdown();
    }

    @Test
    public void aDownloadWithoutAContentTypeIsWritten() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("level"));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        java.io.File target = java.io.File.createTempFile("level", ".bin");
        // A MockResponse given only a body carries no Content-Type header, so this reply skips the
        // check that refused the octet-stream reply above.
        assertTrue(HttpHelper.downloadFile(server.url("/level").toString(), "id=1", target.getPath()));
        assertEquals("level", new String(java.nio.file.Files.readAllBytes(target.toPath()), "UTF-8"));
        server.shutdown();
    }

    @Test
    public void textIsReadInTheCharsetThatTheCallerNames() throws Exception {
        MockWebServer server = new MockWebServer();
        // In ISO-8859-1 the é is the single byte 0xE9, which is not valid UTF-8, so "café" comes
        // back intact only if that named charset is used to decode it.
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write("caf\u00e9".getBytes("ISO-8859-1"))));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        assertEquals("caf\u00e9", HttpHelper.fetchStringWithCharset(server.url("/menu").toString(), "", "ISO-8859-1"));
        server.shutdown();
    }
}
