/*
 * Consumer that, for each ad loader given, logs its key, shows it full size in the shared banner
 * layout and requests an ad for the current activity with the same two values. When built with
 * verbose set, it also passes the loader's key to notifyFailure.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.widget.RelativeLayout;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class OverlayAttachConsumer extends BaseLayoutConsumer {
    final boolean verbose;

    OverlayAttachConsumer(boolean verbose) {
        this.verbose = verbose;
    }

    @Override // androidx.core.util.Consumer
    public void accept(AbstractAdLoader ad) {
        Logger.logInfo(iterateInlineLoca.getLogTag(), ad.buildKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -73));
        ad.showAd(AbstractAdLoader.getBannerLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 6);
        ad.requestAd(cursorDebCo.currentActivity, -1001, 6, null);
        if (this.verbose) {
            maintainBlo.notifyFailure(ad.buildKey());
        }
    }
}
