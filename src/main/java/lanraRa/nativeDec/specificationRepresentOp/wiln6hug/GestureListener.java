package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomableImageView zoomableImageView;

    GestureListener(ZoomableImageView zoomableImageView) {
        this.zoomableImageView = zoomableImageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (zoomableImageView.touchEnabled) return true;
        float scale = zoomableImageView.getCurrentScale();
        float x = e.getX();
        float y = e.getY();
        if (scale < ZoomableImageView.midScale) {
            zoomableImageView.postDelayed(new ScaleAnimator(zoomableImageView, ZoomableImageView.midScale, x, y), 16);
            zoomableImageView.touchEnabled = true;

        } else  {
            zoomableImageView.postDelayed(new ScaleAnimator(zoomableImageView, zoomableImageView.minScale, x, y), 16);
            zoomableImageView.touchEnabled = true;
        }
        return true;
    }
}
