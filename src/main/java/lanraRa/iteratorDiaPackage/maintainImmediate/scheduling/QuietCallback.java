/*
 * Consumer that passes each loader it gets to AdManager.dispatchAd, with the request code, flag,
 * message and activity kept by ShowAdConsumer, ad type 7 and a ConfigReader flag.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

import android.app.Activity;

import app.ads.banner.AbstractAdLoader;
import app.core.config.constants.ConfigReader;

/** Shows the chosen network's quiet (type 7) full-screen ad */
class QuietCallback extends ShowAdConsumer {
    QuietCallback(int reqCode, boolean success, String message, Activity activity) {
        super(reqCode, success, message, activity);
    }

    @Override
    public void accept(AbstractAdLoader entry) {
        AdManager.dispatchAd(entry, requestCode, flag, message, activity, 7, ConfigReader.isFlag60());
    }
}
