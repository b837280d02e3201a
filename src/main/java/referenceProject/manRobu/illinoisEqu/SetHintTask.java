/*
 * Sets the hint on the TextInputView registered under an id in arrayModem.views, doing nothing
 * when no view has that id.
 */
package referenceProject.manRobu.illinoisEqu;

class SetHintTask implements Runnable {
    final int id;
    final String hint;

    SetHintTask(int id, String str) {
        this.id = id;
        this.hint = str;
    }

    @Override
    public void run() {
        TextInputView view = arrayModem.views.get(this.id);
        if (view != null) {
            view.setHint(this.hint);
        }
    }
}
