/*
 * Launches the program through Start.launch in each test, after resetting TaskScheduler, and
 * checks what the host gives the rest of the code. The checks cover the activity registered with
 * DeviceHelper and cursorDebCo, ad plugins attached and the startup queue drained. They also cover
 * key events routed to the focused view, the loading splash shown and cleared, a gallery result
 * forwarded once, and game controller callbacks forwarded to the engine as log lines.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.awaitEngine;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.engineLog;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.engineLogSize;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import lanraRa.nativeDec.specificationRepresentOp.hardwareStringMe.exHiPartial;
import lanraRa.nativeDec.specificationRepresentOp.integrateCoHard.ImagePicker;
import referenceProject.manRobu.illinoisEqu.TextStyleListener;

import lanraRa.iteratorDiaPackage.maintainImmediate.cursorDebCo;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.scheduler.TaskScheduler;
import referenceProject.manRobu.illinoisEqu.DeviceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void newProcess() {
        TaskScheduler.getInstance().reset(); // each test starts the launcher as a new process does
    }

    @Test
    public void theLauncherStartsOnTheHostAndRunsItsStartupQueue() throws Exception {
        Activity activity = Start.launch();
        assertTrue(activity instanceof AppShellActivity);
        assertSame(activity, DeviceHelper.getActivity());
        assertEquals("", AdController.intCaModem("")); // the engine library answers
        assertSame(activity, cursorDebCo.currentActivity);
        assertFalse(cursorDebCo.plugins.isEmpty());
        // The three seconds of looper time inside launch have drained the startup queue.
        assertTrue(TaskScheduler.isQueueEmpty());
        int[] keys = {0};
        View field = new View(activity);
        field.setFocusableInTouchMode(true);
        // Counts each key the field receives and consumes it: the listener returns true, because
        // the count is positive after the increment.
        field.setOnKeyListener((view, code, event) -> ++keys[0] > 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(field);
        field.requestFocus();
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals(1, keys[0]); // a key that isn't back reaches the view in focus
    }

    @Test
    public void theLoadingSplashShowsOnTheHostsRootAndIsDismissed() throws Exception {
        Start.launch();
        RelativeLayout root = AdController.getRootLayout();
        exHiPartial.showBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.getChildCount() > 0); // the splash and its frame overlay
        assertTrue(root.isShown());
        exHiPartial.dismissBanner();
        // Checked only after five seconds of looper time, so any removal posted with a delay has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void aPickedImageReachesTheEngineOnce() throws Exception {
        AppShellActivity activity = (AppShellActivity) Start.launch();
        int from = engineLogSize();
        activity.onActivityResult(ImagePicker.REQUEST_CODE_GALLERY, Activity.RESULT_OK,
                new Intent().putExtra("", "/sdcard/picked.png")); // the extra's name is hidden
        // Exactly one line with the picker's prefix means the result is forwarded once, not twice.
        assertEquals(1, engineLog(from).stream().filter(line -> line.startsWith("opaHandInterpreter")).count());
    }

    @Test
    public void gameControllerEventsReachTheEngine() throws Exception {
        TextStyleListener host = (TextStyleListener) Start.launch(); // the controller library's listener
        int from = engineLogSize();
        // Each callback becomes one line: a prefix of its own, then its arguments.
        // onTextStyled("pad", 1, 96, true, 0.5f, false) leaves out its fourth argument and gives
        // "apply pad 1 96 0.5 false".
        host.onFontRequested("pad", 1);
        assertEquals("equiDereference pad 1", awaitEngine(from, "equiDereference"));
        host.onTextStyled("pad", 1, 96, true, 0.5f, false);
        assertEquals("apply pad 1 96 0.5 false", awaitEngine(from, "apply"));
        host.onFontFailed("pad", 1);
        assertEquals("progSet pad 1", awaitEngine(from, "progSet"));
    }
}
