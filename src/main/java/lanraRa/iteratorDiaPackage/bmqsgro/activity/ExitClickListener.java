/*
 * Dialog button handler that dismisses the dialog first, then exits the app through the shared
 * ActivityStackManager, using the context it was given when constructed.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

import android.content.Context;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener
{
    final ToastDialogHelper helper;
    final Context context;

    ExitClickListener(ToastDialogHelper toastDialogHelper, Context context) {
        this.helper = toastDialogHelper;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStackManager.getInstance().exitApp(context);
    }
}
