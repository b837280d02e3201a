package lanraRa.iteratorDiaPackage.maintainImmediate;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.PlayerActivity;

class ProviderLoader implements Runnable {
    ProviderLoader() {
    }

    @Override
    public void run() {
        UiDispatcher.currentActivity = (PlayerActivity) DeviceHelper.getActivity();
    }
}
