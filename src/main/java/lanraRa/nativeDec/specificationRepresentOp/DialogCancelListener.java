package lanraRa.nativeDec.specificationRepresentOp;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final DialogHost host;

    DialogCancelListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        MainDialogActivity.reportSelection(MainDialogActivity.selectedIndex, 2);
    }
}
