/*
 * Robolectric tests for softwareInterpreter's app-level state: launch counting, a first-launch
 * time and install id that stay fixed across repeated init calls, remote config lookups through
 * ConfigReader, and a listener for returns to the foreground.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.core.config.constants.ConfigReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class softwareInterpreterTest {

    @Test
    public void initCountsLaunchesAndKeepsFirstLaunch() {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        long first = softwareInterpreter.getFirstLaunchTime();
        String installId = softwareInterpreter.scrollCharacterFirm();
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        // Two init calls in this test give a count of 2; each call adds one.
        assertEquals(2, softwareInterpreter.getLaunchCount());
        assertEquals(first, softwareInterpreter.getFirstLaunchTime());
        assertEquals(installId, softwareInterpreter.scrollCharacterFirm());
        assertNotEquals("", installId);
        assertTrue(softwareInterpreter.isRecentInstall());
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, exactly one day, and it is not counted as within
        // one day, so the bound is exclusive.
        assertFalse(softwareInterpreter.isWithinOneDay(first + 24L * 60 * 60 * 1000, first));
    }

    @Test
    public void remoteFlagReadsConfigThenCacheThenDefault() throws Exception {
        softwareInterpreter.init(RuntimeEnvironment.getApplication());
        assertEquals("d", ConfigReader.getJsonString("music", "d"));
        // The object getCurrentJson returns is the one ConfigReader reads, so putting "music"
        // changes the very next lookup.
        softwareInterpreter.getCurrentJson().put("music", "on");
        assertEquals("on", ConfigReader.getJsonString("music", "d"));
        // Before anything is cached, the default "d" comes back; after putCachedValue the stored
        // "off" is returned.
        assertEquals("d", ConfigReader.getCachedValueOr2("sound", "d"));
        ConfigReader.putCachedValue("sound", "off");
        assertEquals("off", ConfigReader.getCachedValueOr2("sound", "d"));
    }

    @Test
    public void stateListenerHearsEachReturnToFront() {
        final int[] heard = {0};
        softwareInterpreter.setStateListener(new StateListener() {
            @Override
            public void onStateChanged() {
                heard[0]++;
            }
        });
        softwareInterpreter.fluEvent(true);
        softwareInterpreter.fluEvent(true);
        softwareInterpreter.fluEvent(false);
        softwareInterpreter.fluEvent(true);
        // The sequence true, true, false, true counts 2: the first true counts, the repeated true
        // does not, and the true after false counts again.
        assertEquals(2, heard[0]);
    }
}
