/*
 * Shows a banner from the loader it is given in the shared banner layout, then requests the next
 * ad for the current activity, keeping only a persist flag as state.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.widget.RelativeLayout;

import app.ads.banner.AbstractAdLoader;
import crypto.StringDecoder;

import lanraRa.iteratorDiaPackage.cache.Logger;

class BannerShowConsumer extends BaseLayoutConsumer {
    /**
     * If true, accept reports the loader key to maintainBlo.notifyFailure last.
     */
    final boolean persist;

    BannerShowConsumer(boolean persist) {
        this.persist = persist;
    }

    @Override
    public void accept(AbstractAdLoader loader) {
        Logger.logInfo(iterateInlineLoca.getLogTag(), (new StringBuilder()).append(loader.buildKey()).append(StringDecoder.decode(new byte[]{},
                (byte) 65, new byte[]{})).toString());
        RelativeLayout layout = AbstractAdLoader.getBannerLayout();
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
        // Show runs before the request, both with the same -10001 and 11 arguments.
        loader.showAd(layout, params, -10001, 11);
        loader.requestAd(cursorDebCo.currentActivity, -10001, 11, null);
        if (persist) {
            maintainBlo.notifyFailure(loader.buildKey());
        }
    }
}
