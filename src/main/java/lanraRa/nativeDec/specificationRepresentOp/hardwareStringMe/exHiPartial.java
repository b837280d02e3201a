/*
 * Static entry points that show or dismiss a single shared splash banner by posting ShowBannerTask
 * or DismissTask to the UI thread of the activity that AdController returns.
 */
package lanraRa.nativeDec.specificationRepresentOp.hardwareStringMe;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.wiln6hug.SplashScreen;

import crypto.StringDecoder;

public class exHiPartial {

  private static final String TAG = "exHiPartial";

  /**
   * ShowBannerTask and DismissTask read and write this field, and both run through runOnUiThread,
   * so those accesses happen on the main thread.
   */
  static SplashScreen banner;

  public static void showBanner() {

    final Activity activity = AdController.getActivity();

    // With no current activity the request is silently dropped; runOnUiThread runs the task at
    // once when already on the UI thread and queues it otherwise.
    if (activity != null) {
      activity.runOnUiThread(new ShowBannerTask(activity));
    }
  }

  public static void dismissBanner() {

    Logger.logInfo(StringDecoder.decodeByteLast(new byte[]{},
            new byte[]{}, (byte) 28),
            StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 28, new byte[]{}));
    final Activity activity = AdController.getActivity();

    if (activity != null) {
      activity.runOnUiThread(new DismissTask(activity));
    }
  }
}
