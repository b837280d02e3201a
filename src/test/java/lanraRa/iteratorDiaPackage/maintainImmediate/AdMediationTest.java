package lanraRa.iteratorDiaPackage.maintainImmediate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.banner.AbstractAdLoader;
import lanraRa.iteratorDiaPackage.banGamGett.AppShellActivity;
import lanraRa.iteratorDiaPackage.maintainImmediate.scheduling.TrialManager;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdMediationTest {
    private Activity activity;
    private AbstractAdLoader max;

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The host starts (its onPreInit sets the start time) and attaches its activity; the engine
     * switches the network on; the network's SDK starts
     */
    @Before
    public void attachAndSwitchOn() throws Exception {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        softwareInterpreter.getCurrentJson().put("", "");
        ActivityController<AppShellActivity> host = Robolectric.buildActivity(AppShellActivity.class);
        assertThrows(NullPointerException.class, host::create); // the engine's init stops at a hidden name
        activity = host.get();
        AbstractAdLoader.elapsedTotal = AbstractAdLoader.requestTime = AbstractAdLoader.lastShowTime = 0;
        exportLifetimeModifier.attachActivity(activity);
        max = cursorDebCo.plugins.values().iterator().next();
        exportLifetimeModifier.dynamicRawDestroy(max.buildKey(), 1);
        exportLifetimeModifier.distributedHierEvaluate(true, 1);
        idle(1500);
    }

    /** Taps the shown full-screen ad, which closes it */
    private void closeFullScreen() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        idle(10);
    }

    @Test
    public void pauseAndResumeFanOutToTheLoaders() {
        assertTrue(max.checkReady() && max.isActive());
        exportLifetimeModifier.pauseAll();
        assertTrue(max.isPaused());
        exportLifetimeModifier.resumeAll();
        assertFalse(max.isPaused());
    }

    @Test
    public void theEngineShowsABannerThroughTheBridge() throws Exception {
        waitOutGracePeriod();
        marshalPrimitive.canForwardIter();
        RelativeLayout banners = AbstractAdLoader.getBannerLayout();
        assertEquals(0, banners.getChildCount());
        marshalPrimitive.supportBitRadi(1, 1, max.buildKey());
        assertEquals(1, banners.getChildCount());
        assertEquals("Ad", ((TextView) ((ViewGroup) banners.getChildAt(0)).getChildAt(0)).getText().toString());
        marshalPrimitive.robAssignment(1, 1);
        assertEquals(0, banners.getChildCount());
    }

    @Test
    public void aFullScreenRequestIsDispatchedToTheLoader() throws Exception {
        waitOutGracePeriod();
        iterateInlineLoca.requestRun(false, false);
        idle(10);
        assertTrue(AbstractAdLoader.isShowBlocked());
        closeFullScreen();
    }

    @Test
    public void theSplashShowsOnceInItsInterval() throws Exception {
        waitOutGracePeriod();
        exportLifetimeModifier.startWithContext(activity);
        idle(10);
        long shownAt = AbstractAdLoader.lastShowTime;
        assertNotEquals(0, shownAt);
        exportLifetimeModifier.startWithContext(activity);
        idle(10);
        assertEquals(shownAt, AbstractAdLoader.lastShowTime);
        closeFullScreen();
    }

    /** The stored counter's check compares digests under a hidden algorithm (README); the total still bounds it */
    @Test
    public void theRewardCounterMovesOnlyWithinItsTotal() {
        List<Runnable> toEngine = new ArrayList<>();
        AdController.setTaskRunner(toEngine::add);
        quExiNetwork.processResult(0, 2, 3, "skips", "last", "");
        assertEquals(0, toEngine.size());
        quExiNetwork.processResult(0, 5, 3, "skips", "last", "");
        assertEquals(1, toEngine.size());
    }

    /** Ads wait out the grace period after the start (about a second) */
    private static void waitOutGracePeriod() throws InterruptedException {
        Thread.sleep(1100);
    }

    @Test
    public void adsWaitForTheGracePeriodAfterStart() throws Exception {
        assertFalse(TrialManager.isTrialValid());
        waitOutGracePeriod();
        assertTrue(TrialManager.isTrialValid());
    }

    /** Runs the main thread's due tasks, which come to an end unless loads follow failures at once */
    private static void runWhileTheClockStands() {
        for (int i = 0; i < 1000 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Offline: failed banner loads stop at the loader's limit */
    @Test
    public void failedLoadsStopAtTheLoadersLimit() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        max.reset(); // the banners loaded online in the set-up are dropped
        max.startLoading();
        runWhileTheClockStands();
        assertEquals(max.getMaxAttempts(), max.getLoadCount()); // one round of the three banner types
        idle(60000);
        assertEquals(max.getMaxAttempts(), max.getLoadCount());
    }

    /** A load that succeeds after a failed one lets the full-screen ad show */
    @Test
    public void aSuccessAfterAFailureLetsTheFullScreenAdShow() throws Exception {
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        max.reset();
        max.startPreload();
        runWhileTheClockStands();
        shadowOf(network).setActiveNetworkInfo(online); // the loader's retry succeeds
        idle(60000);
        waitOutGracePeriod();
        exportLifetimeModifier.processPending(activity); // the start's full-screen preload
        idle(1000);
        assertNotEquals(0, AbstractAdLoader.lastShowTime);
        closeFullScreen();
    }
}
