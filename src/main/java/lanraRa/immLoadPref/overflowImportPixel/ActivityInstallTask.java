/*
 * Runnable that first prepares serializationReProject for the given activity, then logs the target
 * directory and file name and sends an analytics event for that pair. It then dispatches an
 * attribute-set call to listeners and finally notifies the text handler for the directory.
 * Exceptions from the event or the dispatch are logged and swallowed, so the closing notification
 * is reached even when those steps fail.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;
import lanraRa.nativeDec.specificationRepresentOp.eventhub.EventHub;

import crypto.StringDecoder;

class ActivityInstallTask implements Runnable {
    final Activity activity;
    final String targetDir;
    final String fileName;
    
    ActivityInstallTask(Activity activity, String targetDir, String fileName) {
        this.activity = activity;
        this.targetDir = targetDir;
        this.fileName = fileName;
    }
    
    @Override
    public void run() {
        // Called before any reporting, so the logging and dispatch steps below run after this
        // activity-based setup.
        serializationReProject.initIfNeeded(activity);
        
        Logger.logError(StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)63), 
                       StringDecoder.decodeMiddle(new byte[]{}, (byte)63, new byte[]{}) + targetDir + StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)63) + fileName);
        
        try {
            // A failed event is only logged; the attribute is still set
            try {
                Analytics.sendCustomEvent(targetDir, fileName);
            } catch (Exception e) {
                Logger.logError(StringDecoder.decodeStart((byte)63, new byte[]{}, new byte[]{}), e.getMessage());
            }
            ListenerDispatcher.onAttributeSet(targetDir, fileName);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decodeStart((byte)63, new byte[]{}, new byte[]{}), e.getMessage());
        }
        
        // Sits outside both try blocks, so it runs even when the dispatch threw.
        EventHub.notifyTextHandler(targetDir);
    }
}
