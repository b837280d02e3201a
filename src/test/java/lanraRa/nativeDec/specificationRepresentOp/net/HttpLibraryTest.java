/*
 * Robolectric tests for the project's HTTP helpers, download manager, image compressor and upload
 * request manager, run against a local MockWebServer that is started before each test and shut
 * down after it. Each test queues canned replies and calls the code. It then checks the returned
 * values, the callbacks, or the requests the server recorded through takeRequest. Callbacks that
 * arrive on the main thread are awaited by polling: sleep 20 ms, then idle the Robolectric main
 * looper so posted work runs, stopping once a flag is set or a bounded count runs out.
 */
package lanraRa.nativeDec.specificationRepresentOp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ProgressBar;

import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.ResultCallback;
import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.image.ImageCompressor;
import lanraRa.nativeDec.specificationRepresentOp.pageloader.ClientBuilder;
import lanraRa.nativeDec.specificationRepresentOp.pageloader.RequestManager;
import lanraRa.nativeDec.specificationRepresentOp.pageloader.Response2;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.ConfigBuilder;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.DownloadLevel;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.DownloadManager;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.DownloadTask;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.DownloadCallback;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress.ProgressBarTarget;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.upload.ProgressRequestBody;

import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HttpLibraryTest {
    /**
     * The rule makes a fresh directory for each test and deletes it afterwards, so files such as
     * level.bin never clash between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and its
     * own reply queue.
     */
    final MockWebServer server = new MockWebServer();
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void getAndFormPost() throws Exception {
        // The server hands out queued replies in order, whatever the path, so the GET gets "pong"
        // and the POST that follows gets "saved".
        server.enqueue(new MockResponse().setBody("pong"));
        server.enqueue(new MockResponse().setBody("saved"));
        assertEquals("pong", HttpHelper.getString(server.url("/ping").toString()));
        assertEquals("saved", HttpHelper.postForm(server.url("/save").toString(), Collections.singletonMap("score", "12")));
        // Recorded requests come back in arrival order, so the GET is taken and dropped to reach
        // the form POST.
        server.takeRequest();
        // A one-entry form map is encoded as name=value, so the body is exactly score=12.
        assertEquals("score=12", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void downloadToFileWithProgressAndAFailureWithItsCode() throws Exception {
        DownloadManager manager = DownloadManager.getInstance(context);
        manager.setOptions(new ConfigBuilder(context).build());
        server.enqueue(new MockResponse().setBody("0123456789"));
        List<Long> progress = new ArrayList<>();
        // The lambda records each soFar count, so the list holds the byte counts reported while
        // the body is written to the file.
        File file = manager.downloadSync(folder.newFile("level.bin"), "level", server.url("/level").toString(),
                (task, soFar, total) -> progress.add(soFar));
        assertEquals("0123456789", new String(Files.readAllBytes(file.toPath())));
        // The body "0123456789" is 10 bytes, so the last report must be 10, meaning progress
        // reaches the full length.
        assertEquals(Long.valueOf(10), progress.get(progress.size() - 1));

        server.enqueue(new MockResponse().setResponseCode(500));
        // A one-element array lets the anonymous callback hand the error code back to the test
        // thread; 0 means nothing has been reported yet.
        int[] code = {0};
        manager.enqueue(0, "broken", server.url("/broken").toString(), new DownloadCallback() {
            @Override
            public void onComplete(DownloadTask task, File f) {
            }

            @Override
            public void onError(DownloadTask task, int errorCode, String msg) {
                code[0] = errorCode;
            }
        });
        // Up to 100 rounds of 20 ms, about 2 s; idling the main looper runs a callback posted
        // there, and the loop ends early once a code arrives.
        for (int i = 0; i < 100 && code[0] == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DownloadLevel.RESPONSE_FAILED, code[0]);

        server.enqueue(new MockResponse().setResponseCode(503).setBody("busy"));
        server.enqueue(new MockResponse().setBody("0123456789"));
        manager.downloadSync(folder.newFile("busy.bin"), "busy", server.url("/busy").toString());
        manager.downloadSync(folder.newFile("again.bin"), "again", server.url("/again").toString());
        // Four requests reached the server in this test (level, broken, busy, again), and the
        // first three are skipped.
        for (int i = 0; i < 3; i++) {
            server.takeRequest();
        }
        // A sequence number is the request's index on its connection, so 3 means all four requests
        // shared one connection.
        assertEquals(3, server.takeRequest().getSequenceNumber()); // the failed reply freed its connection
    }

    @Test
    public void aBarAttachedToARunningDownloadFollowsItToTheEnd() throws Exception {
        DownloadManager manager = DownloadManager.getInstance(context);
        manager.setOptions(new ConfigBuilder(context).build());
        // The 10240-byte body is sent 1024 bytes every 50 ms, ten chunks of about half a second in
        // all, so the download is still running when the bar is attached.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[10240])).throttleBody(1024, 50, TimeUnit.MILLISECONDS));
        String url = server.url("/pack").toString();
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        boolean[] done = {false};
        manager.enqueue(3, "pack", url, null, new DownloadCallback() {
            @Override
            public void onComplete(DownloadTask task, File f) {
                done[0] = true;
            }

            @Override
            public void onError(DownloadTask task, int errorCode, String msg) {
            }
        }, (task, soFar, total) -> { });
        manager.attachProgress("pack", url, new ProgressBarTarget(bar));
        // Up to 200 rounds of 20 ms, about 4 s, which leaves room for the throttled body; the loop
        // stops once onComplete sets the flag.
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs whatever is still queued on the main looper after the loop ends, so
        // the bar's last update lands before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // A ProgressBar's default maximum is 100, so a progress of 100 means the bar followed the
        // download to its end.
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void aPhotoThatCannotBeSavedGivesNoPath() throws Exception {
        File photo = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File noFolder = new File(folder.newFile("taken"), "out"); // a file stands where its folder would be
        // The compressor is expected to return null, not throw, when its output folder cannot be
        // made.
        assertNull(new ImageCompressor(noFolder, 100, 100).compressImage(photo.getPath()));
    }

    @Test
    public void uploadStopsAtItsHiddenPartHeader() throws Exception {
        RequestManager manager = RequestManager.getInstance();
        manager.init(new ClientBuilder(context).build());
        // newFile creates an empty file, so the upload sends a zero-byte photo.
        File photo = folder.newFile("photo.jpg");
        String[] error = {null};
        manager.executeAsync(null, server.url("/upload").toString(), photo.getPath(), "image/jpeg", server.url("/upload").toString(),
                new ResultCallback<Object>() {
                    @Override
                    public void onResult(Response2 response, Object data) {
                    }

                    @Override
                    public void onError(Response2 response, int statusCode, String message) {
                        error[0] = statusCode + " " + message;
                    }
                });
        for (int i = 0; i < 100 && error[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The callback joins the status code and message, so the error must read -1 followed by
        // the exception class; the message argument makes a failed check print what actually
        // arrived.
        assertTrue(error[0], error[0].startsWith("-1 java.lang.IllegalArgumentException"));
        // the upload's body, written again as a retry does, reaches the new request
        ProgressRequestBody body = new ProgressRequestBody(RequestBody.create(null, "part"), (count, total) -> { });
        // The first write stands for the attempt that failed, and its output is thrown away.
        body.writeTo(new Buffer());
        Buffer retry = new Buffer();
        body.writeTo(retry);
        // The second write must again yield "part", so writing the body a second time gives the
        // same bytes.
        assertEquals("part", retry.readUtf8());
    }
}
