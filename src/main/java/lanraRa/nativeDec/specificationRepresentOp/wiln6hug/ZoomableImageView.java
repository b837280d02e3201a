/*
 * An ImageView whose image the user can pinch-zoom and drag behind a square crop window inset by
 * horizontal margins. On the first global layout with a drawable, it fits and centers the image
 * and derives the scale bounds. Touches feed a gesture detector, a scale detector and a manual
 * drag tracker. Each of these edits one shared matrix, clamps it with fixTranslation, then applies
 * it with setImageMatrix. getCroppedBitmap renders the view and cuts out the crop square.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

/*
    ImageView che permette lo zoom e lo spostamento dell'immagine
*/

public class ZoomableImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
	private static final String TAG = "";

	/**
	 * Becomes true once the pointer centroid has moved at least touchSlop since the last reset,
	 * and stays true until the pointer count changes.
	 */
	private boolean isDragging;

	/**
	 * The only transform applied to the drawable, and every gesture edits it in place. It takes
	 * only scales and translations, so MSCALE_X is the current zoom.
	 */
	final Matrix matrix = new Matrix();
	float minScale = 1.0f;
	/**
	 * Static, so every instance shares these values, and each instance's first layout overwrites
	 * them.
	 */
	public static float maxScale = 4.0f;
	static float midScale = 2.0f;

	boolean touchEnabled;
	private float lastX;
	private float lastY;
	/**
	 * Pointer count from the previous touch event, used to spot fingers being added or lifted.
	 */
	private int pointerCount;

	private int touchSlop;

	private boolean firstLayout = true; // flag - true finché onGlobalLayout() non ha impostato la matrice iniziale (una sola volta)

	private GestureDetector gestureDetector;
	private ScaleGestureDetector scaleDetector = null;
	private final float[] matrixValues = new float[9];

	private Context context;
	/**
	 * horizontalMargin comes from the setter, while verticalMargin is computed at first layout so
	 * the crop window is square.
	 */
	private int horizontalMargin, verticalMargin;

	public ZoomableImageView(Context context) { //costruttore primario di default
		this(context, null); // invoca quindi un costruttore secondario con un secondo parametro settato a null
		this.context = context;
	}

	public ZoomableImageView(Context context, AttributeSet attributeSet) { //costruttore secondario attivato dal precedente costruttore primario accettante un singolo parametro
		super(context, attributeSet); // nel costrutore secondario invoca la superclasse indicando i parametri
		this.context = context;

		setScaleType(ZoomableImageView.ScaleType.MATRIX); // definendo a ZoomableImageView.ScaleType.MATRIX il tipo di scala utilizzata nel metodo di scaling
		                                                  // delle immagini
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		scaleDetector = new ScaleGestureDetector(context, this);
		setOnTouchListener(this); //allocare il listener implementato nella stessa classe corrente
	}

	/**
	 * Shifts the image so no gap opens between an image edge and the crop window, but only on an
	 * axis where the image is at least as large as the window.
	 */
	final void fixTranslation() {
		RectF rectF = getDisplayRect();
		int viewWidth = getWidth();
		int viewHeight = getHeight();

		float deltaX = 0f;
		float deltaY = 0f;

		Logger.logError(TAG,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + rectF.width()+StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + (viewWidth - horizontalMargin*2));
		// The 0.01 tolerance keeps float rounding from skipping the clamp when the image exactly
		// fills the window width.
		if (rectF.width() + 0.01 >= viewWidth - horizontalMargin*2.0) {
			if (rectF.left > horizontalMargin) {
				deltaX = -rectF.left + horizontalMargin;
			}

			if (rectF.right < viewWidth - horizontalMargin) {
				deltaX = viewWidth - horizontalMargin - rectF.right;
			}
		}

		if (rectF.height() + 0.01 >= viewHeight - verticalMargin*2.0) {
			if (rectF.top > verticalMargin) {
				deltaY = -rectF.top + verticalMargin;
			}

			if (rectF.bottom < viewHeight - verticalMargin) {
				deltaY = viewHeight - verticalMargin - rectF.bottom;
			}
		}
		matrix.postTranslate(deltaX, deltaY);
	}

	/**
	 * Euclidean distance of the move, compared against touchSlop.
	 */
	private boolean exceedsTouchSlop(float x, float y) {
		return Math.sqrt(x * x + y * y) >= touchSlop;
	}

	/**
	 * Maps the drawable's intrinsic bounds through the matrix to get its on-screen rectangle. With
	 * no drawable it returns an empty rectangle.
	 */
	private RectF getDisplayRect() {
		final Matrix matrix = this.matrix;

		final RectF rectF = new RectF();
		final Drawable d = getDrawable();
		if (d != null) {
			rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			matrix.mapRect(rectF);
		}

		return rectF;
	}

	public final float getCurrentScale() {
		matrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * Must be set before the first layout, because verticalMargin and the initial scale are
	 * derived from it there.
	 */
	public void setHorizontalMargin(int horizontalMargin) {
		this.horizontalMargin = horizontalMargin;
	}

	@Override
	protected void onAttachedToWindow() { //sovrascrittura di metodi ereditati dalle classi utilizzate nel programma
		super.onAttachedToWindow();
		// Registers for layout callbacks so the initial matrix can be built once the view has a
		// size.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void onDetachedFromWindow() {

		super.onDetachedFromWindow();

		// Unregisters the layout listener so a detached view stops receiving callbacks.
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

	@Override
	public void onGlobalLayout() {
		// Runs the setup once only. If no drawable is set yet it returns early with firstLayout
		// still true, so a later layout tries again.
		if (firstLayout) {
			final Drawable d = getDrawable();
			if (d == null) {
				return;
			}

			int viewWidth = getWidth();
			int viewHeight = getHeight();

			// Centers a square of side viewWidth - 2*horizontalMargin. For a 1080x1920 view with a
			// margin of 40, the side is 1000 and verticalMargin = (1920-1000)/2 = 460.
			verticalMargin = (viewHeight - (viewWidth - horizontalMargin*2))/2;

			DisplayMetrics displayMetrics = new DisplayMetrics();

			WindowManager windowManager = (WindowManager) this.context.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24));
			windowManager.getDefaultDisplay().getMetrics(displayMetrics); // riempie displayMetrics con le misure del display

			Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24),  StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{})+displayMetrics.widthPixels);
			Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{})+displayMetrics.heightPixels);

			int screenCenter_x = displayMetrics.widthPixels; //ottenimento della misura larghezza di pixel display device
			int screenCenter_y = displayMetrics.heightPixels; //ottenimento della misura altezza di pixel display device
			Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24)+screenCenter_x);
			Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{})+screenCenter_y);

			int drawableWidth = d.getIntrinsicWidth();
			int drawableHeight = d.getIntrinsicHeight();

			Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{})+drawableWidth);
			Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{})+drawableHeight);
			Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{})+(getWidth() - horizontalMargin*2));
			Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{})+(getHeight() - verticalMargin*2));

			float scale = 1.0f;
			// The branches compare the drawable with the screen size minus the margins, and later
			// branches override earlier ones. With strict comparisons, a dimension exactly equal
			// to its bound matches no branch, so scale stays 1.
			if (drawableWidth < screenCenter_x - horizontalMargin*2 && drawableHeight > screenCenter_y - verticalMargin*2) {
				scale = (screenCenter_x*1f - horizontalMargin*2)/drawableWidth;
				Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24)+scale);
			}
			if (drawableHeight < screenCenter_y - verticalMargin*2 && drawableWidth > screenCenter_x - horizontalMargin*2) {
				scale = (screenCenter_y*1f - verticalMargin*2)/drawableHeight;
				Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24)+scale);
			}
			// When the image is smaller on both axes it is scaled up to cover the window. For
			// 500x400 against a 1000x1000 window, scale = max(2, 2.5) = 2.5.
			if (drawableWidth < screenCenter_x - horizontalMargin*2 && drawableHeight < screenCenter_y - verticalMargin*2) {
				scale = Math.max((screenCenter_x*1f - horizontalMargin*2)/drawableWidth, (screenCenter_y*1f - verticalMargin*2)/drawableHeight);
				Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{})+scale);
			}
			if (drawableWidth > screenCenter_x - horizontalMargin*2 && drawableHeight > screenCenter_y - verticalMargin*2) {
				// When the image is larger on both axes it is fitted to the full screen without
				// margins. For 2000x3000 on 1080x1920, scale = min(0.54, 0.64) = 0.54.
				scale = Math.min(screenCenter_x*1f/drawableWidth, screenCenter_y*1f/drawableHeight);
				Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24)+scale);
			}

			Logger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24)+scale);

			// The fitted scale becomes the zoom floor, and maxScale allows four times that.
			minScale = scale;
			midScale = scale*0.8f;
			maxScale = scale*4f;

		    // Centers the drawable on the screen size using integer division, then scales about
		    // the screen center so the image stays centered.
		    matrix.postTranslate((screenCenter_x - drawableWidth) / 2, (screenCenter_y - drawableHeight) / 2);
			matrix.postScale(scale,scale, screenCenter_x / 2, screenCenter_y/2);

			setImageMatrix(matrix);

			firstLayout = false;
		}

	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		final float scale = getCurrentScale();
		float scaleFactor = detector.getScaleFactor();

		if (getDrawable() == null) {
			return true;
		}

		// Acts only when the pinch moves toward an allowed direction. Zoom in is allowed below the
		// maximum and zoom out above the minimum.
		if ((scale < maxScale && scaleFactor > 1.0f) || (scale > minScale && scaleFactor < 1.0f)) {
			// Trims the factor so scale * factor lands exactly on the bound. At scale 3.8 with max
			// 4, a factor of 1.1 becomes 4/3.8 ≈ 1.053.
			if (scaleFactor * scale < minScale) {
				scaleFactor = minScale / scale;
			}

			if (scaleFactor * scale > maxScale) {
				scaleFactor = maxScale / scale;
			}

			matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

			// Scaling about the focus point can uncover the window edges, so translation is
			// clamped before the matrix is applied.
			fixTranslation();

			setImageMatrix(matrix);
		}

		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// When the gesture detector reports the event as handled, it returns early and the scale
		// detector and drag tracking never see that event.
		if (gestureDetector.onTouchEvent(event)) { //consume touch events
			return true;
		}

		scaleDetector.onTouchEvent(event);

		final int pointerCount = event.getPointerCount();
		float x = 0;
		float y = 0;

		for (int i = 0; i < pointerCount; i++) {
			x += event.getX(i);
			y += event.getY(i);
		}

		// Dragging follows the centroid of all pointers, so adding a finger moves the reference
		// point.
		x = x / pointerCount;
		y = y / pointerCount;

		// A change in finger count moves the centroid, so the reference point is reset to keep the
		// image from jumping.
		if (pointerCount != this.pointerCount) {
			isDragging = false;
			lastX = x;
			lastY = y;
		}
		this.pointerCount = pointerCount;

		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				final float dx = x - lastX, dy = y - lastY; //calcola dx

				if (!isDragging) {
					isDragging = exceedsTouchSlop(dx, dy);
				}
				if (isDragging) {
					if (getDrawable() != null) {
						final RectF rectF = getDisplayRect();
						float actualDX = dx;
						float actualDY = dy;
						// On an axis where the image fits inside the crop window, movement is
						// dropped so the image cannot slide on that axis.
						if (rectF.width() <= getWidth() - horizontalMargin*2) {
							actualDX = 0;
						}
						if (rectF.height() <= getHeight() - verticalMargin*2) {
							actualDY = 0;
						}
						matrix.postTranslate(actualDX, actualDY);
						fixTranslation();
						setImageMatrix(matrix);
					}
				}
				lastX = x;
				lastY = y;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Resets the count so the next touch is treated as a new gesture and re-bases
				// lastX and lastY.
				this.pointerCount = 0;
				break;
		}

		return true;
	}

	/**
	 * Renders the whole view into an ARGB_8888 bitmap, then cuts out the crop window.
	 */
	public Bitmap getCroppedBitmap() {
		Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		draw(c);

		// Both crop sizes use the width because the window is square. verticalMargin was chosen so
		// this square sits centered vertically.
		return Bitmap.createBitmap(b, horizontalMargin, verticalMargin, getWidth() - horizontalMargin*2, getWidth() - horizontalMargin*2);
	}
}
