package lanraRa.nativeDec.specificationRepresentOp;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogHost host;

    DialogClickListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainDialogActivity.reportSelection(MainDialogActivity.selectedIndex, 2);
    }
}
