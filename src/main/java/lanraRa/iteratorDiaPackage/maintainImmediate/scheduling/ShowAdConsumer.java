/*
 * Consumer that passes each ad loader it receives to AdManager.dispatchAd. It adds the request
 * code, success flag, message and Activity fixed at construction, the constant 2, and the
 * ConfigReader.isFlag60 value read at the moment accept runs.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate.scheduling;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.maintainImmediate.BaseLayoutConsumer;
import app.core.config.constants.ConfigReader;

import app.ads.banner.AbstractAdLoader;

/**
 * 显示广告
 *
 */
class ShowAdConsumer extends BaseLayoutConsumer {
    final int requestCode;
    final boolean flag;
    final String message;
    final Activity activity;
    ShowAdConsumer(int reqCode, boolean success, String message, Activity activity) {
        this.requestCode = reqCode;
        this.flag = success;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void accept(AbstractAdLoader entry) {
        AdManager.dispatchAd(entry, requestCode, flag, message, activity, 2, ConfigReader.isFlag60());
    }
}
