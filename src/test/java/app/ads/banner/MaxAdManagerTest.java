/*
 * Runs MaxAdManager under Robolectric with its activity registered with AdController and its
 * visible flag set. Each test drives it by advancing the main looper's clock rather than by
 * sleeping. The tests check load timing: nothing has loaded after 10 ms, and all three slots are
 * loaded after a further second. They also check where banner, native and full-screen ads are
 * placed, retries when there is no network, and the gate that lets one load run at a time.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanraRa.nativeDec.specificationRepresentOp.AdController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MaxAdManagerTest {
    private Activity activity;
    private MaxAdManager max;

    /**
     * Advances the paused main looper's clock by the given time and runs every task due in that
     * span; the loads, retries and timeouts here are scheduled on it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void startSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController.setActivity(activity);
        max = new MaxAdManager(activity);
        max.setVisibleFlag(true);
    }

    /**
     * Concatenates, depth first in child order, the text of every TextView under the view; any
     * other leaf adds "". For example, a layout holding two ads that each show "Ad" gives "AdAd".
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (!(view instanceof ViewGroup)) return "";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(text(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    @Test
    public void bannerNativeAndFullScreenAdsLoadOnceTheSdkIsUpAndShow() {
        RelativeLayout banners = new RelativeLayout(activity);
        max.attachBannerAd(activity);
        max.loadNativeAd(0, 3);
        max.attachAndLoadNow(activity);
        idle(10);
        assertFalse(max.hasContent(5, 0));
        idle(1000);
        assertTrue(max.hasContent(5, 0) && max.hasContent(5, 3) && max.hasContent(-1001, 2));

        max.showAd(banners, new RelativeLayout.LayoutParams(-1, -1), 5, 0);
        max.requestAd(activity, 5, 0, null);
        max.requestAd(activity, 6, 3, null);
        assertEquals(2, banners.getChildCount());
        assertEquals("AdAd", text(banners));

        ViewGroup content = activity.findViewById(android.R.id.content);
        max.requestAd(activity, -1001, 2, null);
        // While the full-screen ad is shown, AbstractAdLoader blocks other shows; clicking its
        // view closes it, and after 10 ms the block is lifted.
        assertTrue(AbstractAdLoader.isShowBlocked());
        View shown = content.getChildAt(content.getChildCount() - 1);
        assertEquals("Ad", text(shown));
        shown.performClick();
        idle(10);
        assertFalse(AbstractAdLoader.isShowBlocked());
        // The newest revenue entry carries the full-screen request's unit id, the "2" passed as
        // the request's third argument.
        assertEquals("2", max.revenues.get(max.revenues.size() - 1).getAdUnitId());

        // a loader with no layout bound shows its banner in the shared banner layout
        RelativeLayout before = AbstractAdLoader.getBannerLayout();
        RelativeLayout shared = new RelativeLayout(activity);
        AbstractAdLoader.setBannerLayout2(shared);
        MaxAdManager unbound = new MaxAdManager(activity);
        unbound.setVisibleFlag(true);
        unbound.attachBannerAd(activity);
        idle(1000);
        unbound.requestAd(activity, 7, 0, null);
        // Restored before the assertion, so a failing check cannot leave the swapped layout in
        // place for later code.
        AbstractAdLoader.setBannerLayout2(before);
        assertEquals("Ad", text(shared));
    }

    @Test
    public void aFailedLoadIsRetriedUpToItsLimit() {
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network every load fails; after 60 s of looper time the retries have
        // stopped at exactly MAX_ATTEMPTS, and the slot is still empty.
        shadowOf(network).setActiveNetworkInfo(null);
        idle(1100);
        max.startPreload();
        idle(60000);
        assertEquals(AbstractAdLoader.MAX_ATTEMPTS, max.getLoadCount());
        assertFalse(max.hasContent(-1001, 2));
    }

    @Test
    public void oneLoadRunsAtATimeUntilItsTimeout() {
        // A second loadAd while the first is still running also returns true, yet after one
        // default timeout the callback has run only once and the gate is free again.
        AdLoadController gate = new AdLoadController(max, "");
        int[] timeouts = {0};
        Runnable onTimeout = () -> timeouts[0]++;
        assertTrue(gate.loadAd(onTimeout));
        assertTrue(gate.loadAd(onTimeout));
        idle(AbstractAdLoader.defaultTimeoutMillis);
        assertEquals(1, timeouts[0]);
        assertFalse(gate.loading);
    }
}
