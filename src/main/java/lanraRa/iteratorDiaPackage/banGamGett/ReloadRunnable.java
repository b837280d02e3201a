/*
 * Handles a reload check for an AppShellActivity. If the activity is stopped, it sets
 * reloadPending from DeviceCheck.check. A failed check reports an error through
 * serializationReProject, and the result is logged. If the activity is not stopped, it only logs.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.DeviceCheck;
import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ReloadRunnable implements Runnable {
    final AppShellActivity owner;

    ReloadRunnable(AppShellActivity owner) {
        this.owner= owner;
    }

    @Override
    public void run() {
        // When the activity is not stopped, reloadPending keeps its previous value.
        if(owner.isStopped) {
            owner.reloadPending = DeviceCheck.check(owner);
            if (!owner.reloadPending) {
                // The error is sent with a null second argument. It fires only when the device
                // check returns false.
                serializationReProject.notifyError(StringDecoder.decodeKeyFirst((byte) 123, new byte[]{}, new byte[]{}), null);
            }
            Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 123), StringDecoder.decodeKeyFirst((byte) 123, new byte[]{}, new byte[]{}) + owner.reloadPending);
        }
        else {
            Logger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 123), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 123, new byte[]{}));
        }
    }
}
