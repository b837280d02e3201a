/*
 * When run, looks up a TextInputView by id in arrayModem.views and sets its IME action mode to the
 * stored value; an id with no view is skipped.
 */
package referenceProject.manRobu.illinoisEqu;

class ServerDispatchTask implements Runnable {
    final int serverId;
    final int value;

    ServerDispatchTask(int serverId, int value) {
        this.serverId = serverId;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public void run() {
        TextInputView view = arrayModem.views.get(this.serverId);
        if (view != null) {
            view.setImeActionMode(this.value);
        }
    }
}
