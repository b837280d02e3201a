/*
 * Checks the singleton activity stack and the exit dialog. The stack lasts for the whole run, so
 * counts are compared with the size read before pushing rather than with fixed numbers. The dialog
 * test reads the latest dialog shown through Robolectric and clicks its negative button.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        // Finishing the top pops it: of the two pushed, only first remains, so the count is one
        // more than before.
        assertEquals(before + 1, stack.getActivityCount());
        assertSame(first, stack.getTopActivity());
    }

    @Test
    public void exitDialogShowsTheAppsLabelAndCancelCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastDialogHelper.getInstance().showExitDialog(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is the app's label, which is "Game" in this run's resources.
        assertEquals("Game", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The click's dismissal is posted to the main looper, so the looper has to run before
        // isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
