/*
 * Receives the result of a bitmap load for a splash ImageView. A null bitmap leaves the image
 * unset and paints a fixed background colour instead. Otherwise the view is logged and the bitmap
 * is shown.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

/**
 * Callback to handle image loading
 */
class ImageLoadCallback implements BitmapCallback {
	final SplashScreen owner;
	final ImageView imageView;
	
	ImageLoadCallback(SplashScreen owner, ImageView imageView) {
		this.owner = owner;
		this.imageView = imageView;
	}
	
	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		if (bitmap == null) {
			imageView.setBackgroundColor(
				Color.parseColor(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte)10)));
		} else {
			Logger.logInfo(StringDecoder.decodeLabel(new byte[]{}, (byte)10, new byte[]{}), 
				StringDecoder.decodeLabel(new byte[]{}, (byte)10, new byte[]{}) + imageView.toString());
			// Passing the activity's resources lets the drawable scale the bitmap for the screen
			// density.
			imageView.setImageDrawable(
				new BitmapDrawable(owner.activity.getResources(), bitmap));
		}
	}
}
