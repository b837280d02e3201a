package app.ads.banner;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Builds a native ad's view: the ad in a frame beside its icon, with a call-to-action button that also takes
 * clicks on the whole ad; the frame is dropped if it ends up over the icon
 */
class NativeAdRenderer {

    View render(Activity activity, View adView) {
        RelativeLayout layout = new RelativeLayout(activity);
        ImageView icon = new ImageView(activity);
        icon.setId(View.generateViewId());
        layout.addView(icon, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        frameParams.addRule(RelativeLayout.END_OF, icon.getId());
        layout.addView(frame, frameParams);
        Button action = new Button(activity);
        RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        actionParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(action, actionParams);
        layout.setOnClickListener(new ButtonClickListener(this, action));
        layout.post(new AdViewRemover(this, icon, frame, layout));
        return layout;
    }
}
