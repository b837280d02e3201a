package app.ads.banner;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

// Removes the frame from its parent layout when it overlaps the image view on screen.
class AdViewRemover implements Runnable {
    final NativeAdRenderer owner;
    final ImageView imageView;
    final FrameLayout frameLayout;
    final RelativeLayout relativeLayout;

    AdViewRemover(NativeAdRenderer renderer, ImageView imageView, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        this.owner = renderer; this.imageView = imageView; this.frameLayout = frameLayout; this.relativeLayout = relativeLayout;
    }

    @Override
    public void run() {
        int[] imageLocation = new int[2];
        int[] frameLocation = new int[2];
        this.imageView.getLocationInWindow(imageLocation);
        this.frameLayout.getLocationInWindow(frameLocation);
        int imageLeft = imageLocation[0];
        int imageTop = imageLocation[1];
        Rect rect = new Rect(imageLeft, imageTop, this.imageView.getWidth() + imageLeft, this.imageView.getHeight() + imageTop);
        int frameLeft = frameLocation[0];
        int frameTop = frameLocation[1];
        if (rect.intersect(new Rect(frameLeft, frameTop, this.frameLayout.getWidth() + frameLeft, this.frameLayout.getHeight() + frameTop))) {
            RelativeLayout relativeLayout = this.relativeLayout;
            if ((relativeLayout instanceof ViewGroup) && relativeLayout.equals(this.frameLayout.getParent())) {
                this.relativeLayout.removeView(this.frameLayout);
            }
            Logger.logInfo(StringDecoder.decodeFirst(new byte[]{}, (byte) -67, new byte[]{}), StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte) -67));
            return;
        }
        Logger.logInfo(StringDecoder.decodeFirst(new byte[]{}, (byte) -67, new byte[]{}), StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte) -67));
    }
}
