/*
 * Abstract base for an ad holder: subclasses implement showing, hiding, fetching and preloading
 * against an Activity, while the base keeps a loaded flag and an attached Action.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import android.app.Activity;

public abstract class AbstractAdHolder {
    private static String TAG = "lanraRa.iteratorDiaPackage.maintainImmediate.tknrzfpvb";
    public boolean loaded = false;
    public Action adHolder;
    public void setAdHolder(Action holder){ adHolder = holder;}
    public Action getAdHolder(){ return adHolder;}

    public void setLoaded(boolean load){loaded = load;}
    public abstract void showAd(Activity activity);
    public abstract void hideAd();
    public abstract void fetch(Activity activity);
    public abstract void preload(Activity activity);

}
