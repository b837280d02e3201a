package app.ads.banner;

import android.content.Context;
import android.widget.ImageButton;

/** The button that closes an ad's view */
public class AdCloseButton extends ImageButton {
    public AdCloseButton(Context context) {
        super(context);
    }
}
