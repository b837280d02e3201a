/*
 * Checks that the debug tools pass their settings to the engine as log lines. The host activity's
 * onCreate is expected to throw a NullPointerException, and the tools are then started on that
 * half-created activity. After 100 ms of looper time runs the posted work, awaitEngine finds the
 * expected lines among those logged after the mark.
 */
package lanraRa.immLoadPref.micFormal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.awaitEngine;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.engineLogSize;

import android.os.Looper;

import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {
    @Test
    public void settingsReachTheEngineAsLogs() throws Exception {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        ActivityController<breaForwardingInfi> controller = Robolectric.buildActivity(breaForwardingInfi.class);
        assertThrows(NullPointerException.class, controller::create); // the engine's init stops at a hidden name
        // Only lines logged after this mark count, so lines from earlier tests in the same run
        // cannot satisfy the checks.
        int from = engineLogSize();
        instantiatedDeclarationNetwork.initDebugTools(controller.get());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The expected line ends with whatever scrollCharacterFirm returns, so the check holds for
        // any app name.
        assertEquals("moHooSubtype Settings2 4 appName=" + softwareInterpreter.scrollCharacterFirm(), awaitEngine(from, "moHooSubtype Settings2 4 appName"));
        instantiatedDeclarationNetwork.daExport();
        assertTrue(awaitEngine(from, "hardIncrGui").equals("hardIncrGui"));
    }
}
