/*
 * Calls microHierScro's billing entry points the way the engine calls them. Each test registers a
 * package named com.android.vending so that checkPlayServices passes, and builds the host
 * activity, whose onCreate throws. The tests then run the looper so the billing callbacks arrive,
 * and read the engine log from a mark. They check the platform-ready report, an unpaid purchase
 * that ends in "paPrProcess 1 ", one-shot queries that leave the listener list alone, and a second
 * init that keeps one listener and reports once.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.awaitEngine;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.engineLog;
import static referenceProject.manRobu.illinoisEqu.HostActivityTest.engineLogSize;

import android.content.pm.PackageInfo;
import android.os.Looper;

import lanraRa.iteratorDiaPackage.ox3juryo.PurchaseListener;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

/** The engine's purchase bridge, called as the engine calls it, on the Play Billing stand-in (unpaid) */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * The half-created host activity; its onCreate stopped with the expected exception, but the
     * billing calls only need the object.
     */
    breaForwardingInfi activity;

    @Before
    public void startHostWithPlayStore() {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        ActivityController<breaForwardingInfi> controller = Robolectric.buildActivity(breaForwardingInfi.class);
        assertThrows(NullPointerException.class, controller::create); // the engine's init stops at a hidden name
        activity = controller.get();
        assertTrue(microHierScro.checkPlayServices(activity));
    }

    @Test
    public void connectsAndTheEngineHearsThePlatformIsReady() throws Exception {
        int from = engineLogSize();
        microHierScro.localBinarySplitter();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(microHierScro.isInitialized);
        assertEquals("fieDaPlatform", awaitEngine(from, "fieDaPlatform"));
    }

    @Test
    public void purchaseFlowEndsUnpaid() throws Exception {
        microHierScro.localBinarySplitter();
        microHierScro.gameCoEffi("gems_100");
        shadowOf(Looper.getMainLooper()).idle();
        int from = engineLogSize();
        // streRobu returns true once the purchase flow starts; the unpaid result only reaches the
        // engine after the looper runs, as "paPrProcess 1 ".
        assertTrue(microHierScro.streRobu("gems_100", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("paPrProcess 1 ", awaitEngine(from, "paPrProcess"));
    }

    @Test
    public void theOneShotQueriesDoNotJoinTheActivitysListeners() {
        microHierScro.localBinarySplitter();
        shadowOf(Looper.getMainLooper()).idle();
        // A copy is taken so the comparison below is against the list as it stood before the
        // queries, not against the same live list.
        List<PurchaseListener> activityListeners = new ArrayList<>(microHierScro.listeners);
        microHierScro.infinitePaConsole();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activityListeners, microHierScro.listeners);
    }

    @Test
    public void aSecondInitLeavesOneClientAndReportsOnce() throws Exception {
        int first = engineLogSize();
        microHierScro.localBinarySplitter();
        shadowOf(Looper.getMainLooper()).idle();
        awaitEngine(first, "fieDaPlatform"); // the first connect's report is in before the second begins
        int from = engineLogSize();
        microHierScro.localBinarySplitter();
        shadowOf(Looper.getMainLooper()).idle();
        awaitEngine(from, "fieDaPlatform");
        assertEquals(1, microHierScro.listeners.size());
        // Counts exact matches logged after the second mark; one means the repeated init reported
        // a single time.
        assertEquals(1, engineLog(from).stream().filter(line -> line.equals("fieDaPlatform")).count());
    }
}
