package referenceProject.manRobu.illinoisEqu;

import crypto.StringDecoder;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;

class InitTask implements Runnable {
    final GameActivity host;

    InitTask(GameActivity gameActivity) {
        this.host = gameActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        host.loadNativeLibrary();
        GameActivity.currentActivity.messageHandler = new DialogHandler(GameActivity.currentActivity);
        DeviceHelper.attach(GameActivity.currentActivity);
        DialogCoordinator.attach(GameActivity.currentActivity);

        Analytics.getInstance().sendTrackedEvent(
                host.getApplicationContext(),
                StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 78),
                StringDecoder.decodeOther((byte) 78, new byte[]{}, new byte[]{}));

        Logger.logInfo(
                StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 78),
                StringDecoder.decode(new byte[]{}, (byte) 78, new byte[]{}));

        host.eglConfig = GameActivity.assignmentCompileOverhead();
        if (host.playerHost == null) {
            host.playerHost = new SurfaceHost(GameActivity.currentActivity, host.rootLayout);
        }
        if (host.pendingArray == null) {
            host.pendingArray = new ViewRegistry(host.rootLayout);
        }
        Analytics.getInstance().sendTrackedEvent(
                host.getApplicationContext(),
                StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte) 78),
                StringDecoder.decodeOther((byte)78, new byte[]{}, new byte[]{}));
    }
}
