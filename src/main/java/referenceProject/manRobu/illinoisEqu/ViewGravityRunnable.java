/*
 * Applies setGravityMode with a captured mode to the TextInputView stored under an index in
 * arrayModem.views, skipping the call when the lookup returns null.
 */
package referenceProject.manRobu.illinoisEqu;

class ViewGravityRunnable implements Runnable {
    final int index;
    final int mode;

    ViewGravityRunnable(int index, int mode) {
        this.index = index;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public void run() {
        TextInputView textInputView = arrayModem.views.get(this.index);
        if (textInputView != null) {
            textInputView.setGravityMode(this.mode);
        }
    }
}
