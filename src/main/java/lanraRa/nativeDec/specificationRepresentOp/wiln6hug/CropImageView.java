/*
 * Shows a view-sized window of a source bitmap and moves that window by pan distances.
 * setSourceBitmap must be called first. pan then cuts a region that starts at the stored offsets
 * plus the requested distances, and onDraw paints the current cut at the view's top-left corner.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

public class CropImageView extends View {
	private Paint paint = new Paint();
	private Bitmap sourceBitmap;
	private Bitmap croppedBitmap;
	
	private int offsetY = 0;
	private int offsetX = 0;

	public CropImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	} public CropImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
	  public CropImageView(Context context) { this(context, null); }
	
	public void setSourceBitmap(Bitmap source) {
		sourceBitmap = source;
		// Until the first accepted pan, a copy of the whole source is drawn, not a view-sized
		// region.
		croppedBitmap = Bitmap.createBitmap(sourceBitmap); 
		invalidate();
	}
	
	public void pan(float yDistance, double xDistance) {
		// Panning does nothing until layout has given the view a size and a source bitmap is set.
		if (getHeight() > 0 && getWidth() > 0 && sourceBitmap != null) {
			Logger.logInfo(
				StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte)-126), 
				StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte)-126)
				+ offsetY + StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte)-126) + yDistance + StringDecoder.decodeSuffix((byte)-126, new byte[]{}, new byte[]{})
				+ sourceBitmap.getHeight() + StringDecoder.decodeLabel(new byte[]{}, (byte)-126, new byte[]{}) + getHeight());
			Logger.logInfo(
				StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte)-126), 
				StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte)-126)
				+ offsetX + StringDecoder.decodeLabel(new byte[]{}, (byte)-126, new byte[]{}) + xDistance + StringDecoder.decodeSuffix((byte)-126, new byte[]{}, new byte[]{})
				+ sourceBitmap.getWidth() + StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte)-126) + getWidth());
			
			// A pan is accepted only if the whole window stays inside the source. For example, a
			// 1000-pixel-tall source in a 400-pixel-tall view allows y positions 0 to 600. Any
			// other pan keeps the previous crop.
			if (offsetY + yDistance >= 0 && offsetY + yDistance <= sourceBitmap.getHeight() - getHeight()
					&& offsetX + xDistance >= 0 && offsetX + xDistance <= sourceBitmap.getWidth() - getWidth()) {
				croppedBitmap = Bitmap.createBitmap(sourceBitmap, 
						(int)xDistance + offsetX, (int)yDistance + offsetY, getWidth(), getHeight());
				invalidate();
			}
		}
	}

	@Override protected void onDraw(Canvas canvas) {
		// Nothing is drawn before a source bitmap is set.
		if (croppedBitmap != null)
			canvas.drawBitmap(croppedBitmap, 0, 0, paint);
	}
}
