/*
 * Removes the TextInputView registered under an id from arrayModem.views and from the parent view,
 * then logs a decoded message; an unknown id does nothing.
 */
package referenceProject.manRobu.illinoisEqu;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class RemoveViewTask implements Runnable {
    final int id;

    RemoveViewTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        TextInputView view = arrayModem.views.get(this.id);
        if (view != null) {
            // The map entry is dropped before the view is detached, so later lookups by this id
            // find nothing.
            arrayModem.views.remove(this.id);
            arrayModem.parentView.removeView(view);
            Logger.logError(arrayModem.TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) 55));
        }
    }
}
