/*
 * Positive-button listener that reports raLiFor.selectedIndex, with an id of zero, through
 * raLiFor.reportSelection. It does not dismiss the dialog itself.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final SetPositiveButtonTask owner;

    PositiveClickListener(SetPositiveButtonTask parent) {
        owner = parent;
    }

    @Override
    public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
        raLiFor.reportSelection(raLiFor.selectedIndex, 0);
    }
}
