/*
 * Runnable that finds a TextInputView by id in arrayModem.views and sets its input mode; an
 * unknown id is ignored.
 */
package referenceProject.manRobu.illinoisEqu;

/**
 * Sets an edit box's input mode
 */
class BatchSchemeTask implements Runnable {
    final int viewId;
    final int mode;

    BatchSchemeTask(int viewId, int mode) {
        this.viewId = viewId;
        this.mode = mode;
    }

    @Override
    public void run() {
        TextInputView view = arrayModem.views.get(viewId);
        if (view != null) {
            view.setInputMode(mode);
        }
    }
}
