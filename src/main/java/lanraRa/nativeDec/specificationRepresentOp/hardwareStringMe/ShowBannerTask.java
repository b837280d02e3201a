/*
 * Runnable that exHiPartial.showBanner runs on the UI thread; it creates the shared SplashScreen
 * when none exists yet and shows it unless it is already visible, logging an error in that case.
 */
package lanraRa.nativeDec.specificationRepresentOp.hardwareStringMe;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.wiln6hug.SplashScreen;

import crypto.StringDecoder;

class ShowBannerTask implements Runnable {
  final Activity activity;

  ShowBannerTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {

    Logger.logInfo(StringDecoder.decodeByteFirst((byte) 31, new byte[]{},
            new byte[]{}),
            StringDecoder.decodeByteMiddle(new byte[]{},
            (byte) 31, new byte[]{}));

    // The banner is created only once and kept in a static field, so later calls reuse the
    // SplashScreen built for the first activity, even when a different activity is passed.
    if (exHiPartial.banner == null) {

      exHiPartial.banner = new SplashScreen(activity, "",
              StringDecoder.decodeByteLast(new byte[]{},
              new byte[]{}, (byte) 31));
    }

    // A banner that is already visible is not shown again; that case falls through to the error
    // log.
    if (exHiPartial.banner != null && !exHiPartial.banner.isVisible()) {

      Logger.logInfo(StringDecoder.decodeByteFirst((byte) 31, new byte[]{},
              new byte[]{}),
              StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 31,
              new byte[]{}));

      exHiPartial.banner.show();
    } else {

      Logger.logError(StringDecoder.decodeByteFirst((byte) 31, new byte[]{},
              new byte[]{}),
              StringDecoder.decodeByteLast(new byte[]{},
              new byte[]{}, (byte) 31));
    }
  }
}
