package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class BitmapImageSetter implements BitmapCallback {
    final SplashScreen host;

    BitmapImageSetter(SplashScreen host) {
        this.host = host;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            Logger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}));
            int drawableResId = host.activity.getResources().getIdentifier(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 10), host.activity.getPackageName());
            host.imageView.setImageResource(drawableResId);
        } else {
            Logger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 10, new byte[]{}) + bitmap.toString());
            host.imageView.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
}
