/*
 * Reads the text of the first item of the primary clipboard clip. It hands that text to
 * AdController, never as null, by posting a ClipboardResultTask through postToUi.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.content.ClipboardManager;

import crypto.StringDecoder;

class ClipboardReadTask implements Runnable {

    final Activity activity;

    ClipboardReadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String clipboardData;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -16));
        if (clipboard.hasPrimaryClip()) {
            // Non-text clips (e.g. URIs or intents) have no text
            CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
            clipboardData = clipText != null ? clipText.toString() : null;
        } else {
            clipboardData = "";
        }
        // Catches the null from a non-text clip, so the text handed on is always a string; an
        // empty clipboard also gives an empty string.
        if (clipboardData == null) {
            clipboardData = "";
        }

        // The text reaches AdController through postToUi, not by a direct call from this run().
        AdController.postToUi(new ClipboardResultTask(this, clipboardData));
    }
}
