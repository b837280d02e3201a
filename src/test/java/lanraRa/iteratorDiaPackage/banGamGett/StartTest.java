package lanraRa.iteratorDiaPackage.banGamGett;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.maintainImmediate.cursorDebCo;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.scheduler.TaskScheduler;
import referenceProject.manRobu.illinoisEqu.DeviceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theLauncherStartsOnTheHostAndRunsItsStartupQueue() throws Exception {
        Activity activity = Start.launch();
        assertTrue(activity instanceof AppShellActivity);
        assertSame(activity, DeviceHelper.getActivity());
        assertEquals("", AdController.intCaModem("")); // the engine library answers
        assertSame(activity, cursorDebCo.currentActivity);
        assertFalse(cursorDebCo.plugins.isEmpty());
        assertTrue(TaskScheduler.isQueueEmpty());
    }
}
