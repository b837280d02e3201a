/*
 * Callback for code that must be handed an Activity once it is ready.
 */
package lanraRa.iteratorDiaPackage.cache;

import android.app.Activity;

public interface ActivityListener {

    void onActivityReady(Activity activity);

}
