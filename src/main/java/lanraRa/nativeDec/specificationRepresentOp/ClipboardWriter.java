/*
 * Replaces the primary clipboard clip with a plain-text clip that holds the given text.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import crypto.StringDecoder;

class ClipboardWriter implements Runnable {
    final Activity activity;
    final String text;

    ClipboardWriter(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -16));
        // The clip label is null, and setPrimaryClip overwrites whatever clip was there before.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
