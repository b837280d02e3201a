/*
 * Replaces cursorDebCo.currentActivity with the activity DeviceHelper reports, discarding any
 * earlier value that InitTask would otherwise keep.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

class ProviderLoader implements Runnable {
    ProviderLoader() {
    }

    @Override
    public void run() {
        cursorDebCo.currentActivity = (breaForwardingInfi) DeviceHelper.getActivity();
    }
}
