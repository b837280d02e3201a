package lanraRa.iteratorDiaPackage.maintainImmediate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.banner.AbstractAdLoader;
import lanraRa.iteratorDiaPackage.maintainImmediate.scheduling.TrialManager;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** The host attaches its activity; the engine switches the network on; the network's SDK starts */
    @Before
    public void attachAndSwitchOn() throws Exception {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        softwareInterpreter.getCurrentJson().put("", "");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController.setActivity(activity);
        AbstractAdLoader.setStartTime(0);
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
    public void theEngineShowsABannerThroughTheBridge() {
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
    public void aFullScreenRequestIsDispatchedToTheLoader() {
        iterateInlineLoca.requestRun(false, false);
        idle(10);
        assertTrue(AbstractAdLoader.isShowBlocked());
        closeFullScreen();
    }

    @Test
    public void theSplashShowsOnceInItsInterval() {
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

    @Test
    public void adsWaitForTheGracePeriodAfterStart() {
        AbstractAdLoader.setStartTime(System.currentTimeMillis());
        assertFalse(TrialManager.isTrialValid());
        AbstractAdLoader.setStartTime(System.currentTimeMillis() - 1500);
        assertTrue(TrialManager.isTrialValid());
    }
}
