/*
 * Handles dialog button clicks, ignoring which button was pressed, by reporting
 * raLiFor.selectedIndex with the value 2.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogSetupTask host;

    DialogClickListener(DialogSetupTask host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The selected index is whatever SetFieldTask last stored.
        raLiFor.reportSelection(raLiFor.selectedIndex, 2);
    }
}
