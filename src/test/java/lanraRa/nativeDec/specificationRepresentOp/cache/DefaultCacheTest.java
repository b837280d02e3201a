/*
 * Checks DefaultCache expiry. An entry put with 1 second is gone after 1.1 seconds, and get with a
 * default then returns that default. An entry put without seconds is still there, and size counts
 * only that one live entry.
 */
package lanraRa.nativeDec.specificationRepresentOp.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultCacheTest {

    @Test
    public void entriesExpireAfterTheirSecondsAndKeepWithoutLimit() throws InterruptedException {
        DefaultCache.put("token", "abc", 1);
        DefaultCache.put("forever", "xyz");
        assertEquals("abc", DefaultCache.get("token"));
        Thread.sleep(1100);
        assertNull(DefaultCache.get("token"));
        assertEquals("gone", DefaultCache.get("token", "gone"));
        assertEquals("xyz", DefaultCache.get("forever"));
        assertEquals(1, DefaultCache.size());
    }
}
