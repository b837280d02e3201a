/*
 * Runnable that, when run, passes the stored text to arrayModem.addSuspTag with the callback's
 * view id and the view's mode as it stands at run time.
 */
package referenceProject.manRobu.illinoisEqu;

class AddSuspTagTask implements Runnable {
    final InputFieldCallback callback;
    final String text;

    AddSuspTagTask(InputFieldCallback callback, String str) {
        this.callback = callback;
        this.text = str;
    }

    @Override
    public void run() {
        int inputType = this.callback.view.mode;
        arrayModem.addSuspTag(this.callback.request.viewId, this.text, inputType);
    }
}
