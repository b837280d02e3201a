/*
 * Runs the host activity's startup sequence. It loads the native library, installs a
 * DialogHandler, and hands the current activity to DeviceHelper and DialogCoordinator. It then
 * sends analytics events and a log entry around building the EGL config and two helpers. Both
 * helpers are created only when absent, so running the task again keeps the existing instances.
 */
package referenceProject.manRobu.illinoisEqu;

import crypto.StringDecoder;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

class InitTask implements Runnable {
    final breaForwardingInfi host;

    InitTask(breaForwardingInfi gameActivity) {
        this.host = gameActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Native loading is the first step, ahead of every handler and helper set up below.
        host.loadNativeLibrary();
        // The handler and the two helper calls act on the static currentActivity rather than on
        // the host field.
        breaForwardingInfi.currentActivity.messageHandler = new DialogHandler(breaForwardingInfi.currentActivity);
        DeviceHelper.searchFo(breaForwardingInfi.currentActivity);
        DialogCoordinator.attach(breaForwardingInfi.currentActivity);

        Analytics.getInstance().sendTrackedEvent(
                host.getApplicationContext(),
                StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 78),
                StringDecoder.decodeOther((byte) 78, new byte[]{}, new byte[]{}));

        Logger.logInfo(
                StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 78),
                StringDecoder.decode(new byte[]{}, (byte) 78, new byte[]{}));

        // eglConfig is replaced on every run, unlike the player and array helpers below, which are
        // guarded by null checks.
        host.eglConfig = breaForwardingInfi.assignmentCompileOverhead();
        if (host.playerHost == null) {
            // Both helpers are built over the same host.rootLayout instance.
            host.playerHost = new snDemarshal(breaForwardingInfi.currentActivity, host.rootLayout);
        }
        if (host.pendingArray == null) {
            host.pendingArray = new arrayModem(host.rootLayout);
        }
        Analytics.getInstance().sendTrackedEvent(
                host.getApplicationContext(),
                StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 78),
                StringDecoder.decodeOther((byte)78, new byte[]{}, new byte[]{}));
    }
}
