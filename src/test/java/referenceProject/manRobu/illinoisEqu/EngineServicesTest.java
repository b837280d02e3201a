/*
 * The engine's service classes are driven the way the engine drives them, and each result is
 * checked against the lines logged for the engine. engineLogSize marks how far the log has grown,
 * and awaitEngine polls for a line with a given prefix after that mark. Setup expects the host
 * activity's create to throw and keeps the half-built activity. Downloads run against local
 * MockWebServers, and files go into a TemporaryFolder.
 */
package referenceProject.manRobu.illinoisEqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.awaitEngine;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.engineLogSize;

import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.text.InputType;
import android.widget.FrameLayout;

import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** The engine's services, called as the engine calls them; what they hand back is read from ENGINE_LOG */
@RunWith(RobolectricTestRunner.class)
public class EngineServicesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    breaForwardingInfi activity;

    @Before
    public void startHost() {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        ActivityController<breaForwardingInfi> controller = Robolectric.buildActivity(breaForwardingInfi.class);
        assertThrows(NullPointerException.class, controller::create); // stops in DeviceHelper.searchFo (hidden)
        // get returns the activity even though create threw, and the tests then use fields it set
        // before the throw, such as rootLayout and glView.
        activity = controller.get();
    }

    @Test
    public void editBoxCreatedTypedIntoAndClosed() throws Exception {
        new arrayModem(activity.rootLayout); // as InitTask does after the hidden stop
        // The returned id is the key the box is stored under in arrayModem.views and the id the
        // engine lines carry.
        int id = arrayModem.featureForSer(0, 0, 200, 40, 4f);
        arrayModem.staPseTemplate(id, true);
        // Idling runs the main-thread work that adds the view, so views.get finds it.
        shadowOf(Looper.getMainLooper()).idle();
        TextInputView box = arrayModem.views.get(id);
        // Marking the log length here makes awaitEngine match only lines produced from now on.
        int from = engineLogSize();
        box.requestFocus();
        assertEquals("defineRankSe " + id, awaitEngine(from, "defineRankSe"));
        box.setText("abc");
        assertEquals("slotMagicSupport " + id + " abc", awaitEngine(from, "slotMagicSupport"));
        box.setMultiLine(true);
        // Masking keeps only the multi-line bit, so the check ignores every other input-type flag.
        assertEquals(InputType.TYPE_TEXT_FLAG_MULTI_LINE, box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        box.setMultiLine(false);
        assertEquals(0, box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Done marks how editing ended, then stops at the input-method service's hidden name
        assertThrows(NullPointerException.class, () -> box.onEditorAction(6));
        activity.glView.requestFocus();
        // Moving focus to the GL view ends editing, and the engine receives the box id and its
        // text "abc".
        assertEquals("loSuspTag " + id + " abc 3", awaitEngine(from, "loSuspTag"));
    }

    @Test
    public void downloadsToFileAndToMemory() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("level data"));
        server.enqueue(new MockResponse().setBody("scores"));
        server.start();
        // The first argument shows up as the first number of every engine line for this
        // downloader, for example "roPrimeFle 4 7".
        interactsDocumentCommunication downloader = interactsDocumentCommunication.create(4, 5, ".part", 2);
        // The levels folder does not exist yet, so reading the file afterwards shows the download
        // created the path.
        File target = new File(folder.getRoot(), "levels/1.dat");
        int from = engineLogSize();
        interactsDocumentCommunication.startDownload(downloader, 7, target.getPath(), server.url("/1.dat").toString(), new String[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // For a download to a file, the last field is null because no bytes are handed over in
        // memory; compare the byte[6] below.
        assertEquals("roPrimeFle 4 7 0 null null", awaitEngine(from, "roPrimeFle 4 7"));
        assertEquals("level data", new String(Files.readAllBytes(target.toPath())));
        // The progress line ends with 10 10, matching the 10-byte body "level data".
        assertTrue(awaitEngine(from, "registerAs 4 7").endsWith(" 10 10"));
        // An empty path keeps the result in memory, and the header array is read as name and value
        // pairs, which the header check on the second request bears out.
        interactsDocumentCommunication.startDownload(downloader, 8, "", server.url("/scores").toString(), new String[]{"X-Game", "1"});
        shadowOf(Looper.getMainLooper()).idle();
        // "scores" is 6 bytes, so the in-memory result is logged as byte[6].
        assertEquals("roPrimeFle 4 8 0 null byte[6]", awaitEngine(from, "roPrimeFle 4 8"));
        server.takeRequest();
        assertEquals("1", server.takeRequest().getHeader("X-Game"));
        server.shutdown();
    }

    @Test
    public void aCancelledDownloadIsReportedAndTheQueuedOneRuns() throws Exception {
        MockWebServer server = new MockWebServer();
        // The 2 s header delay keeps the first download running, so the second waits behind it.
        server.enqueue(new MockResponse().setBody("slow").setHeadersDelay(2, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setBody("next"));
        server.start();
        interactsDocumentCommunication downloader = interactsDocumentCommunication.create(5, 5, ".part", 1);
        int from = engineLogSize();
        interactsDocumentCommunication.startDownload(downloader, 1, "", server.url("/slow").toString(), new String[0]);
        interactsDocumentCommunication.startDownload(downloader, 2, "", server.url("/next").toString(), new String[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // takeRequest blocks until the slow request reaches the server, so the cancel hits a
        // download that has already started.
        server.takeRequest();
        interactsDocumentCommunication.cancelTask(downloader, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The trailing space in the prefix stops task 1 from also matching a task such as 10.
        awaitEngine(from, "roPrimeFle 5 1 ");
        shadowOf(Looper.getMainLooper()).idle(); // the queued download starts
        // "next" is 4 bytes, so the queued download ends with byte[4].
        assertEquals("roPrimeFle 5 2 0 null byte[4]", awaitEngine(from, "roPrimeFle 5 2 "));
        server.shutdown();
    }

    @Test
    public void textRenderedToBitmapOfAskedSize() throws Exception {
        TextBitmapRenderer.setContext(activity);
        int from = engineLogSize();
        assertTrue(TextBitmapRenderer.drawText("Score".getBytes(), "sans-serif", 20, 255, 255, 255, 255,
                0, 64, 32, false, 0, 0, 0, 0, false, 0, 0, 0, 0, 0, false, 0));
        // 64 × 32 pixels at 4 bytes each is 8192 bytes, so the engine gets the full bitmap at the
        // asked size.
        assertEquals("comboCandidate 64 32 byte[" + 64 * 32 * 4 + "]", awaitEngine(from, "comboCandidate"));
        // shrink-to-fit with a size to measure (-1) keeps the font size and sends the measured bitmap
        from = engineLogSize();
        assertTrue(TextBitmapRenderer.drawText("Score".getBytes(), "sans-serif", 20, 255, 255, 255, 255,
                0, -1, -1, false, 0, 0, 0, 0, false, 0, 0, 0, 0, 0, true, 2));
        // Only the prefix is checked, because the measured size depends on the font.
        assertTrue(awaitEngine(from, "comboCandidate").startsWith("comboCandidate "));
    }

    @Test
    public void effectPlayed() {
        String path = new File(folder.getRoot(), "hit.ogg").getPath();
        DeviceHelper.basePreprocessor(path);
        // hit.ogg is never created; the test expects any result other than -1 even so.
        assertNotEquals(-1, DeviceHelper.forMain(path, false, 1f, 0f, 1f));
    }

    @Test
    public void videoViewCreatedAndItsEventsForwarded() throws Exception {
        new snDemarshal(activity, activity.rootLayout); // as InitTask does after the hidden stop
        int id = snDemarshal.createVideoView();
        shadowOf(Looper.getMainLooper()).idle();
        VideoPlayerView view = snDemarshal.instance.views.get(id);
        assertEquals(activity.rootLayout, view.getParent());
        int from = engineLogSize();
        // A null player is enough for the handler, which forwards the view's id to the engine.
        new CompletionHandler(view).onCompletion(null);
        assertEquals("cleaRank " + id + " 3", awaitEngine(from, "cleaRank"));
        // a video that fills its rect exactly, kept to its aspect ratio, sits at the rect's corner
        view.videoWidth = 1280;
        view.videoHeight = 720;
        view.setKeepAspectRatio(true);
        // 1280×720 and 640×360 share a 16:9 ratio, so the video fills the rect with no bars, and
        // its margins equal the rect's corner, 10 and 20.
        snDemarshal.setVideoRect(id, 10, 20, 640, 360);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
    }

    @Test
    public void storageStopsAtItsHiddenSql() {
        // Opening the store throws SQLiteException, and a read answers with an empty string.
        assertThrows(SQLiteException.class, () -> deRadianExit.searchFo("game.db", "kv"));
        assertEquals("", deRadianExit.coEsc("key"));
    }
}
