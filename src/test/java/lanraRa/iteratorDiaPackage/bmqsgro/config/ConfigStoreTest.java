/*
 * Checks that ConfigStore hands out one cached store per name and that a store keeps string, int
 * and boolean values across lookups. A key never put returns the given default, and an empty name
 * gives null.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void namedStoreKeepsWhatIsPut() {
        softwareInterpreter.init(RuntimeEnvironment.getApplication()); // the program's config start opens the stores
        SharedPrefsWrapper store = ConfigStore.getStore("scores");
        // The same name returns the same object, so reread below is the store just written to.
        assertSame(store, ConfigStore.getStore("scores"));
        assertTrue(store.putString("player", "ada"));
        assertTrue(store.putInt("level", 7));
        assertTrue(store.putBoolean("muted", true));
        SharedPrefsWrapper reread = ConfigStore.getStore("scores");
        assertEquals("ada", reread.getString("player", null));
        assertEquals(7, reread.getInt("level", 0));
        assertTrue(reread.getBoolean("muted", false));
        // "missing" was never put, so the supplied default 5L comes back.
        assertEquals(5L, reread.getLong("missing", 5L));
        assertNull(ConfigStore.getStore(""));
        // The program's own store has a hidden name (""), so it is never opened and its calls answer the default.
        assertFalse(ConfigStore.getBoolean("muted", true));
        assertEquals("none", ConfigStore.getStringOrDefault("player", "none"));
    }
}
