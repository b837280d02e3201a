/*
 * Runnable that exHiPartial.dismissBanner posts to the UI thread; it completes the progress of the
 * shared banner if one exists.
 */
package lanraRa.nativeDec.specificationRepresentOp.hardwareStringMe;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class DismissTask implements Runnable {
  final Activity activity;

  DismissTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {

    // With no banner created yet, or with a finishing host activity, the task does nothing and the
    // splash UI is left alone.
    if(exHiPartial.banner != null && !activity.isFinishing()) {

      Logger.logInfo(StringDecoder.decodeByteFirst((byte) 31, new byte[]{},
              new byte[]{}),
              StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 31));


      exHiPartial.banner.completeProgress();
    }
  }
}
