// Stand-in for Unity's player view (unity-classes.jar is not served): a plain frame with one
// placeholder view that says "Unity" while the player runs.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {
    final IUnityPlayerLifecycleEvents events;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        this.events = events;
        TextView placeholder = new TextView(context);
        placeholder.setText("Unity");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0x22, 0x22, 0x66));
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The stand-in has no game loop to resume */
    public void resume() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }
}
