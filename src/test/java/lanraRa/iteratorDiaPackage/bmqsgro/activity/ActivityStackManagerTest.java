package lanraRa.iteratorDiaPackage.bmqsgro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackManagerTest {
    @Test
    public void pushedActivitiesFinishFromTheTop() {
        ActivityStackManager stack = ActivityStackManager.getInstance();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        int before = stack.getActivityCount();
        stack.pushActivity(first);
        stack.pushActivity(second);
        assertSame(second, stack.getTopActivity());
        stack.finishTopActivity();
        assertTrue(second.isFinishing());
        assertEquals(before + 1, stack.getActivityCount());
        assertSame(first, stack.getTopActivity());
    }
}
