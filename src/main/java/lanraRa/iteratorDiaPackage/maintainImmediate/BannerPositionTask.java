/*
 * Runnable that, once a root layout exists, builds one new set of RelativeLayout parameters and
 * stores it in TaskScheduler.layoutParams. The parameters center the banner horizontally at the
 * parent's top or bottom with the given margins. It then hands them, with the root layout, to
 * every loader in cursorDebCo.plugins. It always logs its arguments first and does nothing more
 * when AbstractAdLoader.getRootLayout() returns null.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.widget.RelativeLayout;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import app.ads.banner.AbstractAdLoader;

class BannerPositionTask implements Runnable {

    /**
     * Margins go straight into LayoutParams; topMargin becomes the bottom margin when alignTop is
     * false.
     */
    final int leftMargin, topMargin;
    final boolean alignTop ;          // Whether to align to the parent's top or bottom

    BannerPositionTask(final int leftMargin, final int topMargin, final boolean alignTop)
    {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.alignTop = alignTop;
    }
    @Override
    public void run() {
        final byte[] iv = {};
        final byte[] data = new byte[]{};
        final String TAG = StringDecoder.unmask((byte) -2, new byte[]{}, new byte[]{});
        final String msg = StringDecoder.decode(iv, data, (byte) -2) + leftMargin + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -2) + topMargin + StringDecoder.unmask((byte) -2, new byte[]{}, new byte[]{}) + alignTop;
        Logger.logError(TAG, msg);
        // With no root layout there is nothing to bind to, so TaskScheduler.layoutParams keeps its
        // earlier value.
        if (AbstractAdLoader.getRootLayout() != null){
            TaskScheduler.layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            // TaskScheduler.enabled mirrors the alignment: true for top placement, false for
            // bottom.
            TaskScheduler.enabled = alignTop;
            TaskScheduler.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            TaskScheduler.layoutParams.addRule(alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            TaskScheduler.layoutParams.leftMargin = leftMargin;
            // For example, alignTop false with topMargin 20 puts the banner 20 px above the
            // parent's bottom edge.
            if (alignTop) TaskScheduler.layoutParams.topMargin = topMargin;
            else TaskScheduler.layoutParams.bottomMargin = topMargin;
            // The same params instance is passed to each plugin, in the map's iteration order.
            for (AbstractAdLoader plugin : cursorDebCo.plugins.values()) {

                plugin.bindLayout(AbstractAdLoader.getRootLayout(), TaskScheduler.layoutParams);
            }
        }
    }
}
