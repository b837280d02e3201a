/*
 * Drives the engine-facing static calls of AdController, raLiFor and ImagePicker inside a
 * Robolectric breaForwardingInfi activity whose creation is expected to throw, then checks their
 * effects: a vibration pattern built from queued blink durations, an engine dialog whose positive
 * button reaches the engine log, a URI opened as a started activity, and a PNG rewritten as JPEG.
 * startHost runs before each test and keeps the activity for shadow checks.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.awaitEngine;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.engineLogSize;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import lanraRa.nativeDec.specificationRepresentOp.integrateCoHard.ImagePicker;

import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

/** The engine's UI calls into AdController, raLiFor and the views, as the engine makes them */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    breaForwardingInfi activity;

    @Before
    public void startHost() {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        ActivityController<breaForwardingInfi> controller = Robolectric.buildActivity(breaForwardingInfi.class);
        assertThrows(NullPointerException.class, controller::create); // the engine's init stops at a hidden name
        // controller.get() still returns the activity instance after create threw, so the tests
        // work with an activity whose onCreate did not complete.
        activity = controller.get();
    }

    @Test
    public void vibrationPatternBuiltAndPlayed() {
        AdController.setBlinkDurations(100, 200);
        AdController.setBlinkDurations(300, 400);
        AdController.setAnimState(false);
        // Idling runs the work these calls posted to the main thread, so the static fields below
        // are read only after it has run.
        shadowOf(Looper.getMainLooper()).idle();
        // the pattern starts at once, then closes with the first on-time
        assertEquals(Arrays.asList(0L, 200L, 300L, 400L, 100L, 0L), AdController.pendingItems);
        // 1000 is the sum of the pattern: 0 + 200 + 300 + 400 + 100 + 0.
        assertEquals(1000L, AdController.intervalMs);
        assertTrue(AdController.lastShown > 0); // played: the vibrator itself has a hidden service name
    }

    @Test
    public void engineDialogBuiltAndClickReachesEngine() throws Exception {
        raLiFor.businessDis("Save");
        raLiFor.opeDerivedIterator("Keep progress?");
        raLiFor.signalCon("Yes");
        raLiFor.priIllOrdinary();
        // The dialog takes its text from the three calls before show; idling lets the posted show
        // run so getLatestDialog can find it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Keep progress?", shadowOf(dialog).getMessage().toString());
        // The log size is noted before the click, so awaitEngine only looks at entries added after
        // it.
        int from = engineLogSize();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("referLa 0 0", awaitEngine(from, "referLa"));
    }

    @Test
    public void uriOpened() {
        // openUri reports true, and the shadow activity records the started intent, whose data
        // must be that same URI.
        assertTrue(AdController.openUri("https://example.org/help"));
        assertEquals(Uri.parse("https://example.org/help"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void engineCompressesAPickedImage() throws Exception {
        File image = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40 by 20 bitmap saved as PNG gives the picker a real image file to read back.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePicker.compressImage(image.getPath(), 80);
        byte[] jpeg = Files.readAllBytes(image.toPath());
        // A JPEG file starts with the bytes 0xFF 0xD8, so this shows the PNG at the same path was
        // replaced by JPEG data.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
