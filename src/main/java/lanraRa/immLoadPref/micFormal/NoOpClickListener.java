/*
 * Dialog click listener that does nothing, so a click only lets the alert dialog close.
 */
package lanraRa.immLoadPref.micFormal;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
