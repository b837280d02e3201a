/*
 * Builds the shared vibration pattern in AdController.pendingItems, one on/off pair per call, for
 * VibrateTask2 to play. It shares pendingItems, lastEnd and timerRunning with VibrateTask2. While
 * timerRunning is true, the list ends with the closing pair that VibrateTask2 appended, and that
 * pair is removed here before new durations go in. Example: calls with (100, 50) then (200, 30)
 * give [0, 50, 200, 30] with lastEnd 100, and VibrateTask2 turns that into [0, 50, 200, 30, 100,
 * 0].
 */
package lanraRa.nativeDec.specificationRepresentOp;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.ArrayList;

class TimestampRecorder implements Runnable {

    final int onDuration;
    final int offDuration;

    TimestampRecorder(int onDuration, int offDuration) {
        this.onDuration = onDuration;
        this.offDuration = offDuration;
    }

    @Override
    public void run() {
        try {
            long ip = onDuration;
            long ipp = offDuration;
            // lazily create the pattern list
            if (AdController.pendingItems == null)
                AdController.pendingItems = new ArrayList<>();
            // drop the closing pair appended when the pattern was last played
            if (AdController.timerRunning) {
                AdController.pendingItems.remove(AdController.pendingItems.size() - 1);
                AdController.pendingItems.remove(AdController.pendingItems.size() - 1);
                AdController.timerRunning = false;
            }
            if (AdController.pendingItems.size() == 0) {
                // first entry: start without delay and keep the duration for the closing pair
                AdController.lastEnd = ip;
                AdController.pendingItems.add((long) 0);
            } else
                AdController.pendingItems.add(ip);
            AdController.pendingItems.add(ipp);
        } catch (Exception exc) {
            // Errors are logged and not rethrown, so a failed call leaves the list as far as it
            // got; removing from a list with fewer than two entries is one such error.
            Logger.logError(StringDecoder.decodeFirst((byte) -17, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) -17, new byte[]{}) + exc.getMessage());
            Logger.logError(StringDecoder.decodeFirst((byte) -17, new byte[]{}, new byte[]{}), exc.getMessage());
        }
    }
}
