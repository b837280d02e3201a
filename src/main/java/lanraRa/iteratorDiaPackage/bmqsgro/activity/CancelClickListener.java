/*
 * Dialog button handler that only dismisses its dialog and leaves the app running.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
    final ToastDialogHelper helper;

    CancelClickListener(ToastDialogHelper toastDialogHelper) {
        this.helper = toastDialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
