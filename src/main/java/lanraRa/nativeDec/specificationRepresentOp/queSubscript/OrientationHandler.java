/*
 * Turns angle messages from OrientationSensorListener into landscape or reverse-landscape requests
 * on the activity, with a debounce. lastState records which angle band the latest message fell in,
 * and lastChangeMillis records when that band was entered. A request is made only when a later
 * message in the same band arrives more than DEBOUNCE_MS after entry. Messages are dropped
 * entirely while AdController.isRunning is set.
 */
package lanraRa.nativeDec.specificationRepresentOp.queSubscript;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;

public class OrientationHandler extends Handler {
    private final static String TAG = "";
    private final static int STATE_NONE = -1;
    private final static int STATE_FORWARD = 0;
    private final static int STATE_REVERSE = 1;
    private final static int DEBOUNCE_MS = 500;
    private Activity activity;

    // state tracking
    private int lastState = STATE_NONE;
    private long lastChangeMillis = 0L;

    public OrientationHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Ignore sensor updates while an ad is running
        if(AdController.isRunning ) return;

        // 888 is the code OrientationSensorListener sends; arg1 holds the angle from 0 to 359, or
        // -1 when the reading was unreliable, which falls into the reset branch.
        if (msg.what == 888) {
            int orientation = msg.arg1;
            // arg2 is 0 only when the listener is locked to landscape; any other value resets the
            // band.
            if (msg.arg2 == 0) {
                if (orientation > 45 && orientation < 135) {
                    // REVERSE
                    if (lastState != STATE_REVERSE) {
                        lastState = STATE_REVERSE;
                        lastChangeMillis = System.currentTimeMillis();
                    } else {
                        // Example: entering this band at t=1000 ms, a message at 1400 does nothing
                        // and one at 1600 requests reverse landscape; lastChangeMillis is not
                        // updated here, so each later message in the band requests it again.
                        if (System.currentTimeMillis() - lastChangeMillis > DEBOUNCE_MS) {
                            try{
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            }catch(Exception ex){
                                Logger.logError(TAG, ex.getMessage());
                            }
                        }
                    }
                } else if (orientation > 225 && orientation < 315) {
                    // FORWARD
                    if (lastState != STATE_FORWARD) {
                        lastState = STATE_FORWARD;
                        lastChangeMillis = System.currentTimeMillis();
                    } else {
                        if (System.currentTimeMillis() - lastChangeMillis > DEBOUNCE_MS) {
                            try {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }catch(Exception ex){
                                Logger.logError(TAG, ex.getMessage());
                            }
                        }
                    }
                } else {
                    // NONE, reset state
                    if (lastState != STATE_NONE) {
                        lastState = STATE_NONE;
                        lastChangeMillis = System.currentTimeMillis();
                    }
                }
            } else {
                // NONE, do nothing but reset state
                if (lastState != STATE_NONE) {
                    lastState = STATE_NONE;
                    lastChangeMillis = System.currentTimeMillis();
                }
            }
        }
        // Reached for every message except those dropped while an ad runs.
        super.handleMessage(msg);
    }
}
