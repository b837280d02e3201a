/*
 * Runnable that asks arrayModem to hide the soft keyboard for the view with the stored id.
 */
package referenceProject.manRobu.illinoisEqu;

class RemoveViewRunnable implements Runnable {
    final int viewId;

    RemoveViewRunnable(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void run() {
        arrayModem.hideSoftInputForView(viewId);
    }
}
