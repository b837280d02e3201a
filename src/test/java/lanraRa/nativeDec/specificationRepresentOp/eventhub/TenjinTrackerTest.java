/*
 * Checks the tracker from a cleared start. trackEvent with no activity set must not throw. Once an
 * activity is set, setup and onResume log an INFO line starting "connect " under the tracker's
 * tag, and a key sent through EventHub.notifyKey is logged as "event level_select".
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TenjinTrackerTest {
    @Test
    public void sessionConnectsAndScreenEventsReachTenjin() {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        // Clearing the static SDK field and the activity starts the test with no session, whatever
        // an earlier test left behind.
        TenjinTracker.tenjinSdk = null;
        AdController.setActivity(null);
        TenjinTracker.trackEvent("level_select"); // no activity yet: nothing to send it with
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController.setActivity(activity);
        TenjinTracker.setup(RuntimeEnvironment.getApplication(), false);
        TenjinTracker.onResume(activity);
        EventHub.notifyKey("level_select");
        // ShadowLog keeps the android.util.Log calls, so the tracker's work is checked by tag,
        // level and message text.
        assertTrue(ShadowLog.getLogsForTag("Tenjin").stream().anyMatch(l -> l.type == Log.INFO && l.msg.startsWith("connect ")));
        assertTrue(ShadowLog.getLogsForTag("Tenjin").stream().anyMatch(l -> l.msg.equals("event level_select")));
    }
}
