package referenceProject.manRobu.illinoisEqu;

/**
 * Audio focus given up by the app itself: its players are enabled again for the next start
 */
class DeferredTask implements Runnable {
    @Override
    public void run() {
        DeviceHelper.setDisabled(false);
    }
}
