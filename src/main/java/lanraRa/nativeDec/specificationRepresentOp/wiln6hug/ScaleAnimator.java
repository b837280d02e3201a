package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.graphics.Matrix;

/**
 * Animates scaling
 */
class ScaleAnimator implements Runnable {
	final ZoomableImageView view;
	static final float SCALE_UP = 1.07f;
	static final float SCALE_DOWN = .93f;
	private float targetScale;
	private float pivotX;
	private float pivotY;
	private float scaleFactor;

	public ScaleAnimator(ZoomableImageView view, float targetScale, float x, float y) {
		this.view = view;
		this.targetScale = targetScale;
		this.pivotX = x;
		this.pivotY = y;

		// Determine scale factor
		if (view.getCurrentScale() < this.targetScale) {
			this.scaleFactor = SCALE_UP; // scale up
		} else {
			this.scaleFactor = SCALE_DOWN; // scale down
		} 
	}

	@Override
	public void run() {
		// Apply one scale step and fix the translation
		Matrix matrix = view.matrix;
		matrix.postScale(scaleFactor, scaleFactor, pivotX, pivotY);
		view.fixTranslation();
		view.setImageMatrix(view.matrix);

		// Repost if not yet at targetScale
		float currentScale = view.getCurrentScale();
		if ((scaleFactor > 1 && currentScale < targetScale)
				|| (scaleFactor < 1 && targetScale < currentScale))
			view.postDelayed(this, 16);
		else { // adjust scale and end animation
			float adjRatio = targetScale / currentScale;
			view.matrix.postScale(adjRatio, adjRatio, pivotX, pivotY);
			view.fixTranslation();
			view.setImageMatrix(view.matrix);
			view.touchEnabled = false;
		}
	}
}
