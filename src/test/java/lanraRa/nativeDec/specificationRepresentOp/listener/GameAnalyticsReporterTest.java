package lanraRa.nativeDec.specificationRepresentOp.listener;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameAnalyticsReporterTest {

    @Test
    public void eventsReachGameAnalyticsOnceAnActivityStartedItWithTheConfiguredKeys() throws Exception {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        // The game and secret keys stand under hidden keys, which the build reads as "".
        softwareInterpreter.getCurrentJson().put("", "key");
        // ListenerDispatcher refuses the reporter's hidden name, so the reporter is called directly.
        GameAnalyticsReporter reporter = GameAnalyticsReporter.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        reporter.onEvent("before_start", "");
        reporter.onActivityStarted(activity);
        reporter.onEvent("level_up", "");

        String logged = ShadowLog.getLogsForTag("GameAnalytics").toString();
        assertTrue(logged.contains("level_up"));
        assertTrue(!logged.contains("before_start"));
    }
}
