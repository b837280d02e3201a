/*
 * Queued with an edit box id and a flag; when run, it passes the flag to that box's
 * setInputTypeFlags.
 */
package referenceProject.manRobu.illinoisEqu;

/**
 * Sets an edit box's input flag
 */
class CursorDestructorTask implements Runnable {
    final int viewId;
    final int flag;

    CursorDestructorTask(int viewId, int flag) {
        this.viewId = viewId;
        this.flag = flag;
    }

    @Override
    public void run() {
        TextInputView view = arrayModem.views.get(viewId);
        // An id with no registered view is ignored.
        if (view != null) {
            view.setInputTypeFlags(flag);
        }
    }
}
