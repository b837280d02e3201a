/*
 * Exit listener that, when onExit fires, fetches the current Activity from DeviceHelper and
 * reports it to ListenerDispatcher.onActivityDestroyed.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.activity.ExitListener;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;

import crypto.StringDecoder;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;

class ActivityResumeCallback implements ExitListener {
    @Override
    public void onExit() {
        Activity activity = DeviceHelper.getActivity();
        // With no activity there is nothing to report, so an error is logged and the method
        // returns without calling the dispatcher.
        if (activity == null) {
            Logger.logError(StringDecoder.decodeFirstKey((byte)0x3F, new byte[0], new byte[0]),
                            StringDecoder.decodeFirstKey((byte)0x3F, new byte[0], new byte[0]));
            return;
        }
        ListenerDispatcher.onActivityDestroyed(activity);
    }
}
