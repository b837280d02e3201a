/*
 * Dialog button listener that closes the dialog, tells any registered click callback the primary
 * choice was made, then asks softwareInterpreter to dispatch its UI callback at once.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final BuildAppDialogTask owner;
    
    DismissClickListener(BuildAppDialogTask parent) {
        owner = parent;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (null != softwareInterpreter.clickCallback) {
            softwareInterpreter.clickCallback.onPrimaryClick();
        }
        // Runs even when no click callback is registered.
        softwareInterpreter.dispatchUiCallbackNow();
    }
}
