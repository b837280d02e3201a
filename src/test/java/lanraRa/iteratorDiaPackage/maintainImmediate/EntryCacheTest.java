/*
 * Feeds EntryCache show counts per network name and checks its daily ranking: "max" added with 5
 * and then 12 ends up with 12, not the sum 17, and ranks above "yandex" with 9, while "idle" with
 * 0 is left out, giving two entries.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import static org.junit.Assert.assertEquals;

import app.ads.banner.AdSlotStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EntryCacheTest {
    @Test
    public void networksRankByTheirShareOfShowsAndIdleOnesDrop() {
        EntryCache cache = new EntryCache();
        cache.addEntry("max", 5);
        cache.addEntry("yandex", 9);
        cache.addEntry("idle", 0);
        cache.addEntry("max", 12);
        ArrayList<AdSlotStats> ranking = cache.getDailyRanking();
        assertEquals(2, ranking.size());
        assertEquals("max", ranking.get(0).getName());
        assertEquals(12, ranking.get(0).getHits());
        assertEquals("yandex", ranking.get(1).getName());
    }
}
