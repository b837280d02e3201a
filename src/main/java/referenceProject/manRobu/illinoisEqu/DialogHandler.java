/*
 * Handler that turns MSG_SHOW_DIALOG messages into an alert dialog whose title and message come
 * from a KeyValuePair in the message's obj. The activity is held through a weak reference so a
 * queued message cannot keep it alive; if the activity has been collected, the message is dropped.
 * The positive button gets a DialogClickListener bound to this handler.
 */
package referenceProject.manRobu.illinoisEqu;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import crypto.StringDecoder;

import java.lang.ref.WeakReference;

public class DialogHandler extends Handler
{
    public static final int MSG_SHOW_DIALOG = 1;

    private WeakReference<breaForwardingInfi> activityRef;

    public DialogHandler(breaForwardingInfi activity)
    {
        activityRef = new WeakReference<breaForwardingInfi>(activity);
    }

    private void showDialog(Message message)
    {
        final breaForwardingInfi activity = activityRef.get();
        if (activity == null)
        {
            return; // the activity is gone
        }
        // Senders must put a KeyValuePair in obj; any other type fails this cast with
        // ClassCastException.
        final KeyValuePair data = (KeyValuePair) message.obj;
        final AlertDialog alertDialog = new AlertDialog.Builder(activity)
            .setTitle(data.key)
            .setMessage(data.value)
            .setPositiveButton(StringDecoder.decode((byte)-113, new byte[] {}, new byte[] {}),
                new DialogClickListener(this))
            .create();
        alertDialog.show();
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
            case MSG_SHOW_DIALOG:
                // Messages with any other what value are ignored.
                this.showDialog(message);
        }
    }
}
