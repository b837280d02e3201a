package referenceProject.manRobu.illinoisEqu;

/**
 * Opens the keyboard for an edit box
 */
class CreationTask implements Runnable {
    final int viewId;

    CreationTask(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void run() {
        arrayModem.showSoftInputForView(viewId);
    }
}
