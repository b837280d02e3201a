package app.ads.banner;

import android.view.View;
import android.widget.Button;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ButtonClickListener implements View.OnClickListener
{
    final NativeAdRenderer owner;
    final Button button;

    ButtonClickListener(NativeAdRenderer renderer, Button ctaButton) {
        this.owner = renderer; this.button = ctaButton;
    }

    @Override
    public void onClick(View view)
    {
        Logger.logInfo(StringDecoder.decodeSecond(new byte[] {  }, new byte[] {  }, (byte) -66), StringDecoder.decodeSecond(new byte[] {  }, new byte[] {  }, (byte) -66));
        button.performClick();
    }
}
