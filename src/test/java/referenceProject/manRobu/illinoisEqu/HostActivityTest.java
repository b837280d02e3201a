/*
 * Robolectric tests of the host activity, plus the engine-log helpers that EngineServicesTest
 * imports. The engine's calls are read from the file named by ENGINE_LOG, one line per call.
 * engineLogSize marks a starting point, engineLog returns the lines after it, and awaitEngine
 * polls for a prefix for about 2 s. Before each test the activity is built, its create must throw
 * a NullPointerException from searchFo, and the half-built activity is kept for the checks.
 */
package referenceProject.manRobu.illinoisEqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    breaForwardingInfi activity;

    /** The lines that reached the engine stand-in since the test began */
    public static List<String> engineLog(int from) throws Exception {
        // A missing log file reads as an empty list, so engineLogSize is 0 before the engine
        // writes anything.
        List<String> lines = engineLines();
        // from must be a size taken earlier from engineLogSize; a value past the current size
        // makes subList throw IndexOutOfBoundsException.
        return lines.subList(from, lines.size());
    }

    public static int engineLogSize() throws Exception {
        return engineLines().size();
    }

    private static List<String> engineLines() throws Exception {
        // ENGINE_LOG must be set, since Paths.get throws on the null that getenv gives for an
        // unset variable.
        java.nio.file.Path log = Paths.get(System.getenv("ENGINE_LOG"));
        return Files.exists(log) ? Files.readAllLines(log) : java.util.Collections.emptyList();
    }

    /** Waits for the engine (GL) thread to hand a line to the engine */
    public static String awaitEngine(int from, String name) throws Exception {
        // Each of the 100 rounds rereads the file and returns the first matching line after from,
        // so the earliest match wins; with the 20 ms sleeps the wait is about 2 s.
        for (int i = 0; i < 100; i++) {
            for (String line : engineLog(from)) {
                if (line.startsWith(name)) return line;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(name + " never reached the engine");
    }

    @Before
    public void startHost() {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        ActivityController<breaForwardingInfi> controller = Robolectric.buildActivity(breaForwardingInfi.class);
        // the audio service has a hidden name: the engine's init stops in DeviceHelper.searchFo
        NullPointerException stop = assertThrows(NullPointerException.class, controller::create);
        // Checking the top stack frame makes a NullPointerException from anywhere other than
        // searchFo fail the setup.
        assertEquals("searchFo", stop.getStackTrace()[0].getMethodName());
        activity = controller.get();
    }

    @Test
    public void hostLoadsTheEngineAndRunsItsTasksOnTheGlThread() throws Exception {
        assertSame(activity, DeviceHelper.getActivity());
        assertNotNull(activity.glView);
        int from = engineLogSize();
        DeviceHelper.runOnMainThread(new ByteInputStream(new byte[]{1, 2}));
        // The engine line gives only the array's length, so the two bytes appear as byte[2].
        assertEquals("operSco byte[2]", awaitEngine(from, "operSco"));
    }

    @Test
    public void deviceInfo() {
        assertEquals(Build.MODEL, DeviceHelper.expressionDebuggerIlli());
        assertEquals(35, DeviceHelper.searchBeFeature());
        assertEquals(activity.getResources().getDisplayMetrics().densityDpi, DeviceHelper.checIllinois());
    }

    @Test
    public void userDefaultsStoreHasAHiddenName() {
        // the store's name is the config value under a hidden key, so no store opens and the defaults answer
        DeviceHelper.compRadioRaise("level", "7");
        assertEquals("0", DeviceHelper.pseudoControl("level", "0"));
    }

    @Test
    public void alertDialogShown() {
        activity.priIllOrdinary("Title", "Message");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Message late = new Message();
        late.what = DialogHandler.MSG_SHOW_DIALOG;
        late.obj = new KeyValuePair("Title", "Message");
        // The message is built by hand with the same what code and title/message pair, and it is
        // passed to a handler that holds no activity.
        new DialogHandler(null).handleMessage(late); // an activity already collected shows nothing
    }

    @Test
    public void audioFocusChangeReachesEngine() throws Exception {
        int from = engineLogSize();
        // -3 is AudioManager's AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, and it reaches the engine as 3.
        new AudioFocusListener().onAudioFocusChange(-3);
        assertEquals("cursorInteracts 3", awaitEngine(from, "cursorInteracts"));
    }

    @Test
    public void accelerometerReadingReachesEngine() throws Exception {
        // lockIllinoisSpe asks for the sensor service by a hidden name; its reading goes on through the GL view
        int from = engineLogSize();
        prDemarshal.onAccelerometerChanged(0.5f, -1f, 9.8f, 42L);
        assertEquals("performanceCoFunction 0.5 -1 9.8 42", awaitEngine(from, "performanceCoFunction"));
    }

    @Test
    public void unityPlayerShownWhileEngineTicks() throws Exception {
        int from = engineLogSize();
        breaForwardingInfi.showUnityPlayer();
        // idleFor moves the looper clock ahead 10 ms, so main-thread work delayed by up to 10 ms
        // also runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        assertTrue(activity.bottomLayout.getChildAt(0) instanceof UnityPlayer);
        assertEquals(View.VISIBLE, activity.bottomLayout.getVisibility());
        // The GL view is hidden rather than removed, and the engine still receives "refresh" while
        // the Unity player is shown.
        assertEquals(View.INVISIBLE, activity.glView.getVisibility());
        assertEquals("refresh", awaitEngine(from, "refresh"));
    }
}
