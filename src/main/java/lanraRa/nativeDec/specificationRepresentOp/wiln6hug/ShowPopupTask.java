/*
 * Runnable that shows the host's popup window over the anchor view only while the host's running
 * flag is set, and otherwise just logs. Because the flag is checked when the task runs, a task
 * posted earlier does nothing if the flag has been cleared by then.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.view.Gravity;
import android.view.View;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ShowPopupTask implements Runnable {
    ShowPopupTask(AnimatedImageHost panel, View parentView) {
        this.host = panel;
        this.anchor = parentView;
    }

    final AnimatedImageHost host;
    final View anchor;
    @Override
    public void run() {
        if(host.running){
            Logger.logError(StringDecoder.decode((byte)111, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)111, new byte[]{}));
            // Gravity.CENTER with zero offsets centres the popup in the window that holds the
            // anchor view.
            host.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
        else{
            Logger.logError(StringDecoder.decode((byte)111, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)111));
        }
    }
}
