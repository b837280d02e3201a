/*
 * Dialog button listener that closes the dialog and then, only if a click callback is registered
 * on softwareInterpreter, tells it the secondary choice was made.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.content.DialogInterface;

class ActionClickListener implements DialogInterface.OnClickListener {
    final BuildAppDialogTask owner;
    
    ActionClickListener(BuildAppDialogTask parent) {
        owner = parent;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (null != softwareInterpreter.clickCallback) {
            softwareInterpreter.clickCallback.onSecondaryClick();
        }
    }
}
