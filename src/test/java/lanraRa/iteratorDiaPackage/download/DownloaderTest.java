/*
 * Exercises the Downloader singleton against local endpoints, with the into helper collecting each
 * callback in a blocking queue so the test thread can wait up to five seconds for it. One test
 * requests the same failed URL twice and expects a failure both times. The other serves a 404 from
 * a MockWebServer and expects it to count as a failure, not as data.
 */
package lanraRa.iteratorDiaPackage.download;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDownloadThatFailedCanBeAskedForAgain() throws Exception {
        // Port 0 lets the system pick a free loopback port; the socket is only used to learn that
        // number, so the download's connection attempt fails.
        ServerSocket closed = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
        String url = "http://127.0.0.1:" + closed.getLocalPort() + "/level.bin";
        closed.close(); // nothing listens there
        BlockingQueue<Object> results = new LinkedBlockingQueue<>();
        DownloadListener listener = into(results);
        Downloader.getInstance().downloadFile(url, folder.getRoot().getPath(), listener);
        // poll returns null on timeout, and null is not an instance of Throwable, so a missing
        // callback fails the test just as a success would.
        assertTrue(results.poll(5, TimeUnit.SECONDS) instanceof Throwable);
        Downloader.getInstance().downloadFile(url, folder.getRoot().getPath(), listener);
        assertTrue(results.poll(5, TimeUnit.SECONDS) instanceof Throwable); // sent again, not refused as still running
    }

    @Test
    public void anErrorReplyIsAFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        BlockingQueue<Object> results = new LinkedBlockingQueue<>();
        // The 404 reply has a body, "not here", yet the listener must get it through onFailure
        // rather than as bytes through onSuccess.
        Downloader.getInstance().downloadBytes(server.url("/scores").toString(), folder.getRoot().getPath(), into(results));
        assertTrue(results.poll(5, TimeUnit.SECONDS) instanceof Throwable);
        server.shutdown();
    }

    /** A listener that puts each download's data or failure into the queue */
    private static DownloadListener into(BlockingQueue<Object> results) {
        // onProgress adds nothing, so each download puts exactly one item, its data or its
        // failure, into the queue.
        return new DownloadListener() {
            @Override
            public void onSuccess(byte[] data) {
                results.add(data);
            }

            @Override
            public void onFailure(Throwable t) {
                results.add(t);
            }

            @Override
            public void onProgress(int progress) {
            }
        };
    }
}
