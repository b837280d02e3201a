/*
 * Handles dialog cancellation by reporting raLiFor's current selectedIndex, with the value 2,
 * through raLiFor.reportSelection.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final DialogSetupTask host;

    DialogCancelListener(DialogSetupTask host) {
        this.host = host;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // This is the same call that DialogClickListener makes, so cancelling and clicking report
        // alike.
        raLiFor.reportSelection(raLiFor.selectedIndex, 2);
    }
}
