/*
 * Requests and abandons audio focus through the system AudioManager using one shared static
 * listener, so abandonFocus gives up the focus that requestFocus registered for that same
 * listener. abandonFocus logs the outcome at a level chosen by the result, then posts a
 * DeferredTask to the main thread. cursorInteracts is a native entry point that takes a focus
 * change code.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.media.AudioManager;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class delegationSyn {
    private static final int FOCUS_GAIN = 1;
    private static final int FOCUS_LOST = 2;
    private static final int FOCUS_NONE = 0;
    private static final int STREAM_MUSIC = 3;
    private static final String TAG;

    private static AudioManager.OnAudioFocusChangeListener audioFocusListener;

    static native void cursorInteracts(int focusChange);

    static {
        TAG = "delegationSyn";
        audioFocusListener = new AudioFocusListener();
    }

    static boolean requestFocus(Context context) {
        // Asks for focus on the music stream (3) with duration 1, the AudioManager gain code;
        // returns true only for result 1, the granted code.
        int res = ((AudioManager) context.getSystemService(StringDecoder.decodeKeyFirst((byte) -60, new byte[0], new byte[0]))).requestAudioFocus(audioFocusListener, 3, 1);
        return res == 1;
    }

    static void abandonFocus(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decodeKeyFirst((byte) -60, new byte[0], new byte[0]));
        int res = audioManager.abandonAudioFocus(audioFocusListener);
        // Result 1 means the request was granted and is logged as a warning; any other result is
        // logged as an error, and the main-thread task is posted in both cases.
        if (res == 1) {
            Logger.logWarn(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -60, new byte[0]));
        } else {
            Logger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -60, new byte[0]));
        }
        DeviceHelper.runOnMainThread(new DeferredTask());
    }
}
